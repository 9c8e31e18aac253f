// Stand-in for okhttputils 1.x (com.lzy.okhttputils.callback.FileCallback), not served by any registry
// here: saves the answer's body to a file, reporting progress on the main thread.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * The body is written to "&lt;name&gt;.tmp" in the folder and renamed to the name when complete, so a
 * broken download never leaves a file under the final name. Progress is reported at most every
 * 200 ms and once at the end.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, destFileName);
        File temp = new File(dir, destFileName + ".tmp");
        final long total = response.body().contentLength();
        long sum = 0;
        long lastSum = 0;
        long lastTime = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                long now = System.currentTimeMillis();
                if (now - lastTime >= 200 || sum == total) {
                    long seconds = Math.max(1, (now - lastTime) / 1000);
                    post(sum, total, (sum - lastSum) / seconds);
                    lastSum = sum;
                    lastTime = now;
                }
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            temp.delete();
            throw e;
        }
        if (lastSum != sum) {
            post(sum, total, 0);
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!temp.renameTo(target)) {
            throw new IOException("cannot write " + target);
        }
        return target;
    }

    private void post(final long current, final long total, final long speed) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(current, total, total > 0 ? current * 1.0f / total : 0f, speed);
            }
        });
    }
}
