package com.minezo.xdmxw.vgqxbg.pt.reflect;

/**
 * Marker type for null arguments.
 * */
class ReflectUtils
{
    private ReflectUtils(){
    }
}
