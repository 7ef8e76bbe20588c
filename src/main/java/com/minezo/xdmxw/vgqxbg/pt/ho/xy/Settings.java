package com.minezo.xdmxw.vgqxbg.pt.ho.xy;

/**
 * 配置项
 * */
public class Settings
{
}
