/*
 * Concrete class with no fields or methods; instances carry no state.
 */
package com.minezo.xdmxw.vgqxbg.pt.ho.xy;

public class Holder
{

}
