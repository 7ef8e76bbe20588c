package com.minezo.xdmxw.vgqxbg.archive;

/**
 * 归档
 * */
public interface Archive
{

}
