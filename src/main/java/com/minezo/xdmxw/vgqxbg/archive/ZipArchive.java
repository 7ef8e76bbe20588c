/*
 * Opens a named zip file for reading with ZipInputStream, keeping the path in file; only the input
 * stream is set up.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive extends ArchiveBase
{

    private ZipOutputStream zipOutput = null;

    private ZipInputStream zipInput = null;


    private ZipArchive(String filename, boolean b){
        super();
        file = new File(filename);
        try
        {
            // ZipInputStream reads nothing yet, so only a missing or unopenable file fails here.
            zipInput = new ZipInputStream(new FileInputStream(file));
        }
        catch (FileNotFoundException e)
        {
            throw new ArchiveException(e);
        }
    }

    public ZipArchive(String filename){
        this(filename, false);
    }

}
