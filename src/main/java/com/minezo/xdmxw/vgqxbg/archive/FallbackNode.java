/*
 * Package-private Node with no members, usable only inside this package.
 */
package com.minezo.xdmxw.vgqxbg.archive;

class FallbackNode implements Node
{
}
