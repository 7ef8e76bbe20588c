/*
 * Runs two demonstrations from main. It first builds a Greeter by class name through Reflect, sets
 * its private field and calls greet. It then writes a TarArchive to a temporary file and opens
 * that file again by path. Greeter exists only as a target for the reflective calls.
 */
package com.minezo.xdmxw.vgqxbg;

import com.minezo.xdmxw.vgqxbg.archive.TarArchive;
import com.minezo.xdmxw.vgqxbg.pt.reflect.Reflect;

import java.io.File;
import java.io.FileOutputStream;

public class Example
{

    public static class Greeter
    {
        private String name = "nobody";

        public String greet(int times){
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < times; i++)
                text.append("hello ").append(name).append("! ");
            // trim drops the space after the last "!".
            return text.toString().trim();
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Greeter is nested, so getName gives the binary name containing "$", the form a lookup by
        // name needs.
        Reflect greeter = Reflect.on(Greeter.class.getName()).create();
        greeter.set("name", "world");
        // With times 2 the result is "hello world! hello world!".
        String text = greeter.call("greet", 2).get();
        System.out.println("Reflect: " + text);

        File file = File.createTempFile("example", ".tar.gz");
        file.deleteOnExit();
        FileOutputStream out = new FileOutputStream(file);
        new TarArchive(out);
        // The stream is closed before the file is reopened by path, so the written bytes reach the
        // file first.
        out.close();
        new TarArchive(file.getPath());
        System.out.println("TarArchive: wrote " + file.length() + " bytes to " + file.getName() + " and opened it again");
    }

}
