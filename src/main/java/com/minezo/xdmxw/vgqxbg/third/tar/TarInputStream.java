/*
 * Subclass of Ant's tar reader under this package, adding only a constructor that forwards the
 * stream.
 */
package com.minezo.xdmxw.vgqxbg.third.tar;

import java.io.InputStream;

/**
 * Apache Ant's tar input stream (org.apache.tools.tar).
 * */
public class TarInputStream extends org.apache.tools.tar.TarInputStream
{

    public TarInputStream(InputStream in){
        super(in);
    }

}
