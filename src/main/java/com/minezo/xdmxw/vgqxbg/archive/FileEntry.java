/*
 * Records one file belonging to a FileArchive, with an active flag from the caller and visited
 * starting false.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import java.io.File;

class FileEntry implements Node
{

    final FileArchive owner;

    public File file;

    public boolean visited, active;

    public FileEntry(FileArchive owner, File file, boolean active){
        this.owner = owner;
        this.file = file;
        this.visited = false;
        this.active = active;
    }

}
