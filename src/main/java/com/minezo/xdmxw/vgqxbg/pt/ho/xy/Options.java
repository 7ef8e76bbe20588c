package com.minezo.xdmxw.vgqxbg.pt.ho.xy;

/**
 * 选项
 * */
public class Options
{
}
