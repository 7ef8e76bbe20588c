package com.minezo.xdmxw.vgqxbg.archive;

/**
 * 监听
 *
 * */
public interface Listener
{

}
