/*
 * Unchecked exception that carries either a message or a wrapped cause, so callers need no throws
 * clause.
 */
package com.minezo.xdmxw.vgqxbg.pt.reflect;

public class ReflectionException extends RuntimeException
{

    public ReflectionException(String s){
        super(s);
    }

    public ReflectionException(Throwable throwable){
        super(throwable);
    }

}
