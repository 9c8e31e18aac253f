/*
 * Saves an OkHttp response body to a file as an AbsCallback that yields the saved File, and
 * reports progress as it goes. The constructor fixes the target directory and file name.
 * parseNetworkResponse calls saveResponseToFile, which creates the directory, replaces any old
 * file and copies the body in 2048-byte chunks. While copying, it posts throttled downloadProgress
 * calls through AppHost's main handler.
 */
package app.parser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.garsator.esign.base.AppHost;
import com.lzy.okhttputils.callback.AbsCallback;
import okhttp3.Response;

/**
 * @Title: FileResponseParser
 */
public abstract class FileResponseParser extends AbsCallback<File> {

    /**
     * The "download" path segment wrapped in the platform separator, for example "/download/" on
     * Android.
     */
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    private String destFileDir;
    private String destFileName;

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File file = null;
        try {
            file = saveResponseToFile(response);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return file;
    }

    public FileResponseParser(String destFileDir, String destFileName) {

        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public final File saveResponseToFile(Response response) throws IOException {

        final File file = new File(destFileDir);

        if (!file.exists()) {
            file.mkdirs();
        }

        File file2 = new File(file, destFileName);

        // Any earlier file with the same name is removed first, so the result holds only this
        // response's bytes.
        if (file2.exists()) {
            file2.delete();
        }

        InputStream is = null;
        final long total;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        long sum = 0;
        long lastTime = 0L;
        long lastSum = 0;
        try {
            is = response.body().byteStream();
            // contentLength is -1 when the length is unknown; then sum never equals total, so
            // progress is reported only by the 200 ms timer.
            total = response.body().contentLength();
            final long timeStep = 1000;
            final long progressStep = 200;
            fos = new FileOutputStream(file2);
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                long timeUse = (System.currentTimeMillis() - lastTime);
                // Report progress at most every 200 ms, but always on the last chunk
                if (timeUse < progressStep && sum != total) {
                    continue;
                }

                // Elapsed milliseconds become whole seconds with a floor of 1. For example, 300 ms
                // gives 1 and 2500 ms gives 2, so speed is the bytes since the last report divided
                // by that number.
                timeUse = timeUse / timeStep;
                if (timeUse == 0) {
                    timeUse += 1;
                }

                final long speed = (sum - lastSum) / timeUse;

                // The values are copied into final locals because the Runnable runs later on the
                // handler while sum keeps changing.
                final long lastSum1 = sum;
                AppHost.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(lastSum1, total, lastSum1 * 1.0f / total, speed);
                    }
                });

                lastSum = sum;
                lastTime = System.currentTimeMillis();
            }
            // The flush happens only on success; the finally block closes both streams and just
            // prints close errors, so a failing close does not skip the other one.
            fos.flush();
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file2;
    }
}
