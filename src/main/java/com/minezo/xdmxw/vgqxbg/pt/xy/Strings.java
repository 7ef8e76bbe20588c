/*
 * Static helper whose decode returns its first argument unchanged and never reads the key.
 */
package com.minezo.xdmxw.vgqxbg.pt.xy;

/**
 * Stand-in: decodes nothing. The project's hidden strings stay hidden;
 * decode gives back its first argument as it is.
 * */
public class Strings
{

    public static String decode(String s, String key){
        return s;
    }

}
