/*
 * Subclass of Ant's tar writer under this package, adding only a constructor that forwards the
 * stream.
 */
package com.minezo.xdmxw.vgqxbg.third.tar;

import java.io.OutputStream;

/**
 * Apache Ant's tar output stream (org.apache.tools.tar).
 * */
public class TarOutputStream extends org.apache.tools.tar.TarOutputStream
{

    public TarOutputStream(OutputStream out){
        super(out);
    }

}
