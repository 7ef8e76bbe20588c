/*
 * Starts a stack of file entries seeded with one active entry for the named path, with no current
 * entry yet.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import java.io.File;
import java.util.Stack;

public class FileArchive extends ArchiveBase
{

    private Stack<FileEntry> entries = new Stack<FileEntry>();

    private FileEntry current;


    public FileArchive(String name)
    {
        super();
        file = new File(name);
        entries.add(new FileEntry(this, file, true));
        current = null;
    }

}
