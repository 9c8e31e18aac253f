// Stand-in for XUpdate (com.xuexiang.xupdate.service.OnFileDownloadListener), not served by any
// registry here: the package download's progress, on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {

    void onStart();

    /**
     * @param progress 0..1
     * @param total    the package size in bytes (-1 when unknown)
     */
    void onProgress(float progress, long total);

    /**
     * @return true to start installing the downloaded package
     */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
