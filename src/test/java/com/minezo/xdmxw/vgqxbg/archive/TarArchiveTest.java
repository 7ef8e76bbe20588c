/*
 * Checks that a TarArchive built on an output stream writes gzip data that a TarArchive built on
 * an input stream can read back.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;

public class TarArchiveTest
{

    @Test
    public void outputStartsWithGzipHeaderAndOpensAgain()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new TarArchive(out);
        byte[] bytes = out.toByteArray();
        // 0x1f and 0x8b are the gzip magic bytes. Masking with 0xff turns the signed byte into
        // 0..255 so that it compares equal to the int.
        assertEquals(0x1f, bytes[0] & 0xff);
        assertEquals(0x8b, bytes[1] & 0xff);
        // The test passes if reading the bytes back throws nothing.
        new TarArchive(new ByteArrayInputStream(bytes));
    }

}
