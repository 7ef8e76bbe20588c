/*
 * Opens a gzip-compressed tar stream either for reading, from a stream or a named file, or for
 * writing to a stream. Each instance holds only one direction, and the other stream field stays
 * null. Stream failures during construction are rethrown as unchecked ArchiveException.
 */
package com.minezo.xdmxw.vgqxbg.archive;

import com.minezo.xdmxw.vgqxbg.third.tar.TarInputStream;
import com.minezo.xdmxw.vgqxbg.third.tar.TarOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class TarArchive extends ArchiveBase
{

    private TarInputStream input = null;

    private TarOutputStream output = null;


    public TarArchive(InputStream in){
        super();
        try
        {
            // GZIPInputStream reads the gzip header in its constructor, so non-gzip or empty input
            // fails here with IOException.
            input = new TarInputStream(new GZIPInputStream(in));
        }
        catch (FileNotFoundException e)
        {
            throw new ArchiveException(e);
        }
        catch (IOException e)
        {
            throw new ArchiveException(e);
        }

    }

    public TarArchive(OutputStream out){
        super();
        try
        {
            output = new TarOutputStream(new GZIPOutputStream(out));
            // Lets entry names longer than the tar header field be written using the GNU long-name
            // extension.
            output.setLongFileMode(TarOutputStream.LONGFILE_GNU);
        }
        catch (FileNotFoundException e)
        {
            throw new ArchiveException(e);
        }
        catch (IOException e)
        {
            throw new ArchiveException(e);
        }

    }

    /**
     * Only this path sets file; the stream constructors leave it null.
     */
    private TarArchive(String filename, boolean b){
        super();
        file = new File(filename);
        try
        {
            input = new TarInputStream(new GZIPInputStream(new FileInputStream(file)));
        }
        catch (FileNotFoundException e)
        {
            throw new ArchiveException(e);
        }
        catch (IOException e)
        {
            throw new ArchiveException(e);
        }
    }

    public TarArchive(String filename){
        this(filename, false);
    }

}
