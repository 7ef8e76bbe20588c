/*
 * Base for archives; holds the backing File, null until a subclass assigns it.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import java.io.File;

abstract public class ArchiveBase implements Archive
{

    protected File file = null;

}
