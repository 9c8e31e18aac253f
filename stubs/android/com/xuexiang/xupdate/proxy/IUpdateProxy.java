// Stand-in for XUpdate (com.xuexiang.xupdate.proxy.IUpdateProxy), not served by any registry here:
// what a prompter is handed to start or stop the download (UpdateManager is the one implementation).
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {

    Context getContext();

    /**
     * Downloads the new package through the http service, telling the listener on the main thread.
     */
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    /**
     * Stops a running download; the listener given to startDownload hears nothing more.
     */
    void cancelDownload();
}
