/*
 * Unchecked exception used by archive classes, so wrapped I/O failures need not be declared.
 */
package com.minezo.xdmxw.vgqxbg.archive;

public class ArchiveException extends RuntimeException
{

    public ArchiveException(String s){
        super(s);
    }

    public ArchiveException(Throwable throwable){
        super(throwable);
    }

    public ArchiveException()
    {
        super();
    }

}
