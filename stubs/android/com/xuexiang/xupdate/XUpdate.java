// Stand-in for XUpdate (com.xuexiang.xupdate.XUpdate), not served by any registry here: only the
// members this app calls. It keeps the global settings (http service, failure listener, Wi-Fi only)
// and starts an UpdateManager.Builder for each check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public final class XUpdate {

    static final String TAG = "XUpdate";

    private static volatile XUpdate sInstance;

    private Application mContext;
    boolean mIsWifiOnly = true;
    IUpdateHttpService mIUpdateHttpService;
    private OnUpdateFailureListener mOnUpdateFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public void init(Application application) {
        mContext = application;
    }

    static Context getContext() {
        return get().mContext;
    }

    /**
     * Whether checks run only on Wi-Fi (the default); a builder may override it.
     */
    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    /**
     * The listener told of every failure; without one they are only logged.
     */
    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    void onUpdateError(UpdateError error) {
        OnUpdateFailureListener listener = mOnUpdateFailureListener;
        if (listener != null) {
            listener.onFailure(error);
        } else {
            Log.w(TAG, error.getMessage());
        }
    }
}
