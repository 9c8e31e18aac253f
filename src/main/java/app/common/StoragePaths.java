/*
 * Resolves public external storage folders once, when the class loads, and saves bitmaps as PNG
 * files. The static path fields are filled in order through the nested Companion, which reads the
 * root, Downloads, Pictures and DCIM directories. saveBitmap writes into a caller-given folder and
 * returns the new file's path, or an empty string on failure.
 */
package app.common;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 这里放各个文件夹路径
 */
public abstract class StoragePaths {

    /**
     * Must stay declared above the path fields, because static fields are set in textual order and
     * the fields below call methods on this object.
     */
    public static final Companion INSTANCE = new Companion();
    /**
     * Computed once when the class loads; later changes to storage do not update it.
     */
    public static final String rootPath = INSTANCE.getExternalRootDir();
    public static final String rootPathWithSeparator = rootPath + File.separator;

    /**
     * Android文件夹
     */
    public static final String androidPath = rootPathWithSeparator + "Android";
    /**
     * 下载文件夹
     */
    public static final String downloadsPath = INSTANCE.getDownloadsDir();
    /**
     * 图片文件夹
     */
    public static final String picturesPath = INSTANCE.getPicturesDir();
    /**
     * 相册文件夹
     */
    public static final String dcimPath = INSTANCE.getDcimDir();

    public static final class Companion {
        public final String getDcimDir() {
            String absolutePath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .getAbsolutePath();
            return absolutePath;
        }

        public final String getDownloadsDir() {
            String absolutePath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .getAbsolutePath();
            return absolutePath;
        }

        public final String getPicturesDir() {
            String absolutePath = Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .getAbsolutePath();
            return absolutePath;
        }

        /**
         * Root of shared external storage, the base for rootPath and androidPath.
         */
        public final String getExternalRootDir() {
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            return absolutePath;
        }

        // 以当前时间戳命名保存为PNG，失败时返回空字符串
        public final String saveBitmap(Bitmap bitmap, String path) {
            // Stays empty if anything fails, which is what callers receive as the failure signal.
            String afterChange = "";
            try {
                long currentTimeMillis = System.currentTimeMillis();
                // The file is named by the current millisecond. Example: folder "/x" at 12345 ms
                // gives "/x/12345.png"; two saves in the same millisecond write to the same file.
                afterChange = path + File.separator + currentTimeMillis + ".png";
                File file = new File(afterChange);
                // The target folder must already exist; it is not created here, so a missing
                // folder ends up in the catch and returns "".
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                return afterChange;
            } catch (Exception e) {
                // Every exception, including open, write and close errors, is reduced to an empty
                // string with no logging.
                return "";
            }
        }
    }
}
