/*
 * Shrinks large photos and builds app storage paths. compressImage is the entry point: an
 * oversized file is cut down in pixel size by decodeScaled, then compressToFile lowers JPEG
 * quality until the bytes fit and writes a timestamp-named file under the download directory. On
 * an exception or a false result the input path is returned instead. The other helpers resolve
 * folders under the app's external or internal files directory.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 描述：带尺寸和质量的图片压缩工具类
 */
public final class ImageCompressor {

    public static final ImageCompressor instance = new ImageCompressor();

    public final void ensureDir(String series) {
        File targetDir = new File(series);
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
    }

    public final String compressImage(String path) {
        // 大于1.5M的图片才压缩
        if (FileUtils.getFileByPath(path).length() > 1572864L) {
            try {
                // The Context comes from the top activity; if none is available the call throws
                // inside the try and the original path is returned.
                String dir = getDownloadDir(ActivityUtils.getTopActivity());
                StringBuilder sb = new StringBuilder();
                sb.append(dir);
                sb.append(File.separator);
                sb.append("image/");
                sb.append(TimeUtils.getNowMills());
                String pp = sb.append(".jpeg").toString();
                FileUtils.createOrExistsFile(pp);
                // 1536 × 1024 is the same 1572864 bytes, so compressToFile stops lowering quality
                // once the output is no larger than the entry threshold.
                if (compressToFile(path, 1536, pp)) {
                    return pp;
                }
            } catch (Exception e) {
                // 压缩失败时返回原图路径
            }
        }
        return path;
    }

    /**
     * Encodes at quality 100, then lowers the quality by 5 per pass until the JPEG fits in maxKb ×
     * 1024 bytes. Returns false when decoding yields no bitmap or writing the file fails.
     */
    public final boolean compressToFile(String path, int maxKb, String pp) {
        Log.i("compress", "\u56fe\u7247\u5904\u7406\u5f00\u59cb..");
        Bitmap bitmap = decodeScaled(path, 0.8);
        if (bitmap == null) {
            Log.i("compress", "bitmap \u4e3a\u7a7a");
            return false;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到bos中
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        Log.i("compress",
                "\u56fe\u7247\u5206\u8fa8\u7387\u538b\u7f29\u540e\uff1a" + (bos.toByteArray().length / 1024) + "KB");
        //循环判断如果压缩后图片是否大于指定大小,大于继续压缩
        byte[] ss = bos.toByteArray();
        // Example: a 2,000,000-byte first encode exceeds 1,572,864, so it re-encodes at 95, then
        // 90, until one fits; each pass starts from the bitmap, not the previous JPEG, so loss
        // does not stack.
        while (ss.length > (maxKb * 1024)) {
            //重置bos
            bos.reset();
            quality -= 5;
            //每次都减少5
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            Log.i("compress",
                    "\u56fe\u7247\u538b\u7f29\u540e\uff1a" + (bos.toByteArray().length / 1024) + "KB");
            ss = bos.toByteArray();
        }
        Log.i("compress",
                "\u56fe\u7247\u5904\u7406\u5b8c\u6210!" + (bos.toByteArray().length / 1024) + "KB");
        //将压缩后的图片保存的本地上指定路径中
        FileOutputStream fos = null;
        boolean written = false;
        try {
            fos = new FileOutputStream(new File(pp));
            fos.write(bos.toByteArray());
            fos.flush();
            fos.close();
            // Set only after write, flush and close succeed, so an IOException makes the method
            // return false.
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Recycled whether or not the write worked; the bitmap cannot be used after this.
        bitmap.recycle();
        return written;
    }

    public final Bitmap decodeScaled(String path, double zoom) {
        Bitmap bitmap;
        //如果原图片大小小于限定值则不压缩
        BitmapFactory.Options options = new BitmapFactory.Options();
        //该属性为true，解析图片的时候不会为Bitmap分配内存空间
        options.inJustDecodeBounds = true;
        //通过BitmapFactory.decodeFile解析文件，options不能为null
        BitmapFactory.decodeFile(path, options);
        int originalWidth = options.outWidth;//原图片分辨率
        int originalHeight = options.outHeight;
        // These limits and the later 1920 × 1080 check require width and height to exceed them
        // together; an image over on one side only is never scaled.
        int sizeX = 3840;
        int sizeY = 2160;
        options.inJustDecodeBounds = false;
        // No inSampleSize is set, so the full resolution is loaded. An undecodable file yields a
        // null bitmap and bounds that fail the size test, so null is returned and compressToFile
        // reports failure.
        bitmap = BitmapFactory.decodeFile(path, options);
        if ((originalWidth > sizeX) && (originalHeight > sizeY)) {
            //分辨率压缩档
            Log.i("compress", "\u56fe\u7247\u5206\u8fa8\u7387\u5904\u7406\u5f00\u59cb..");
            //如果原图片大于指定分辨率则压缩
            int pictureWidth = ((Double) (originalWidth * zoom)).intValue();
            int pictureHight = ((Double) (originalHeight * zoom)).intValue();
            while (true) {
                //判断宽和高都大于指定值则重新生成符合要求大小的宽高，
                if ((pictureWidth > sizeX) && (pictureHight > sizeY)) {
                    pictureWidth = ((Double) (pictureWidth * zoom)).intValue();
                    pictureHight = ((Double) (pictureHight * zoom)).intValue();
                    //Bitmap.createScaledBitmap:该方法可以指定一个新的宽和高来生成Bitmap
                    bitmap = Bitmap.createScaledBitmap(bitmap, pictureWidth, pictureHight, true);
                    Log.i("compress",
                            "\u56fe\u7247\u5206\u8fa8\u7387width\uff1a" + pictureWidth + "====height\uff1a" + pictureHight);
                } else {
                    break;
                }
            }
            //再一次判断生成的分辨率宽高是否大于1920×1080
            if ((pictureWidth > 1920) && (pictureHight > 1080)) {
                //再次计算图片分辨率的大小
                int width = ((Double) (pictureWidth * zoom)).intValue();
                int hight = ((Double) (pictureHight * zoom)).intValue();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                //3M为字节单位=3*1024*1024=3145728
                int ssize = 3 * 1024 * 1024;
                // Continuing, 3200 × 1920 yields 2560 × 1536 here, applied only when the
                // quality-100 JPEG exceeds 3 MiB; the 4000 × 2200 image would go straight from
                // full size to 2560 × 1408.
                if (baos.toByteArray().length > ssize) {
                    //Bitmap.createScaledBitmap:该方法可以指定一个新的宽和高来生成Bitmap
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, hight, true);
                    Log.i("compress",
                            "\u56fe\u7247\u5206\u8fa8\u7387width\uff1a" + width + "====height\uff1a" + hight + "====size\uff1a" + baos.toByteArray().length);
                }
            }
        }
        return bitmap;
    }

    public final String getDownloadDir(Context mContext) {
        String path = mContext.getExternalFilesDir((String) null) + File.separator + "download";
        ensureDir(path);
        return path;
    }

    public final String getLogDir(Context mContext) {
        // Lies in internal storage, and unlike the other two helpers this one does not create the
        // folder.
        return mContext.getFilesDir().getPath() + File.separator + "gxlog";
    }

    public final String getSealDir(Context mContext) {
        String series = mContext.getExternalFilesDir(null) + File.separator + "seal";
        ensureDir(series);
        return series;
    }
}
