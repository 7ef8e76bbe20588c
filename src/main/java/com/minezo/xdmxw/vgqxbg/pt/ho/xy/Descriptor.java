/*
 * Abstract class with no members; subclasses supply all behaviour.
 */
package com.minezo.xdmxw.vgqxbg.pt.ho.xy;

public abstract class Descriptor
{

}
