/*
 * Writes a zip archive from a collection of files. zipFiles opens one output stream on the target
 * and calls addToZip for each file, which walks directories recursively and copies each regular
 * file's bytes into its own entry. Entry names join the parent path and the file name, so
 * top-level items get just their own names.
 */
package app.logging;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 添加到 zip 文件
 *
 */

public abstract class ZipUtils {
    public static void addToZip(final File file, final ZipOutputStream zipOutputStream,
            final String baseDir)
            throws IOException {
        // A blank baseDir adds no separator: baseDir "" and file "a.log" give "a.log", while
        // baseDir "logs" gives "logs" + separator + "a.log".
        final String entryName = baseDir + ( baseDir.trim().length()==0 ? "" : File.separator ) + file.getName() ;
        if ( file.isDirectory() ){
            final File[] files = file.listFiles();
            for (final File file1 : files) {
                addToZip(file1, zipOutputStream, entryName);
            }
        } else {
            final int bufSize=1024*1024;
            final byte[] buf = new byte[bufSize] ;
            final BufferedInputStream srcBis=new BufferedInputStream(new FileInputStream(file),bufSize);
            try {
                zipOutputStream.putNextEntry(new ZipEntry(entryName));
                int readBytes=0;
                while ((readBytes = srcBis.read(buf)) != -1) {
                    zipOutputStream.write(buf, 0, readBytes);
                }
            } finally {
                srcBis.close();
            }
            zipOutputStream.flush();
            zipOutputStream.closeEntry();
        }
    }

    /**
     * 打包文件
     *
     * @param files   要打包的文件
     */
    public static void zipFiles(final Collection<File> files, final File zipName) throws IOException {
        final int zipBufSize = 1024 * 1024;
        final ZipOutputStream zipOutputStream = new ZipOutputStream(
                new BufferedOutputStream(new FileOutputStream(zipName), zipBufSize));
        try {
            for (final File file : files) {
                addToZip(file, zipOutputStream, "");
            }
        } finally {
            // Closing in finally also closes the underlying file stream, even when an entry fails
            // to write.
            zipOutputStream.close();
        }
    }
}
