package com.minezo.xdmxw.vgqxbg.archive;

/**
 * 节点
 * */
public interface Node
{

}
