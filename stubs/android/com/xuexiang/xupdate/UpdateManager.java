// Stand-in for XUpdate (com.xuexiang.xupdate.UpdateManager and its Builder), not served by any
// registry here: only the members this app calls. update() asks the update URL through the http
// service set on XUpdate, hands the answer to the app's parser, and calls the app's prompter when
// the parsed entity has a newer version; startDownload() downloads the package through the same
// service. Every failure goes to XUpdate's failure listener with its UpdateError code.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {

    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final boolean mIsGet;
    private final boolean mIsWifiOnly;
    private final IUpdateParser mUpdateParser;
    private final IUpdatePrompter mUpdatePrompter;
    private final PromptEntity mPromptEntity;
    private final OnFileDownloadListener mOnFileDownloadListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /** Bumped on every download start and cancel, so callbacks of a cancelled download are dropped. */
    private int mDownloadId;
    private String mDownloadingUrl;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mIsGet = builder.isGet;
        mIsWifiOnly = builder.isWifiOnly != null ? builder.isWifiOnly : XUpdate.get().mIsWifiOnly;
        mUpdateParser = builder.updateParser;
        mUpdatePrompter = builder.updatePrompter;
        mPromptEntity = builder.promptEntity;
        mOnFileDownloadListener = builder.onFileDownloadListener;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Checks for a new version: POST (or GET) of the parameters to the update URL.
     */
    public void update() {
        IUpdateHttpService httpService = XUpdate.get().mIUpdateHttpService;
        if (httpService == null || TextUtils.isEmpty(mUpdateUrl)) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, httpService == null ? "no http service" : "no update url");
            return;
        }
        if (mUpdateParser == null) {
            _XUpdate.onUpdateError(UpdateError.CHECK_PARSE, "no parser");
            return;
        }
        int network = networkState();
        if (network == UpdateError.CHECK_NO_NETWORK || (mIsWifiOnly && network == UpdateError.CHECK_NO_WIFI)) {
            _XUpdate.onUpdateError(network, null);
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(final String result) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        processCheckResult(result);
                    }
                });
            }

            @Override
            public void onError(final Throwable throwable) {
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        if (throwable instanceof UpdateError) {
                            _XUpdate.onUpdateError((UpdateError) throwable);
                        } else {
                            _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST,
                                    throwable != null ? throwable.getMessage() : null);
                        }
                    }
                });
            }
        };
        try {
            if (mIsGet) {
                httpService.asyncGet(mUpdateUrl, mParams, callback);
            } else {
                httpService.asyncPost(mUpdateUrl, mParams, callback);
            }
        } catch (RuntimeException e) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, e.getMessage());
        }
    }

    private void processCheckResult(final String result) {
        if (TextUtils.isEmpty(result)) {
            _XUpdate.onUpdateError(UpdateError.CHECK_JSON_EMPTY, null);
            return;
        }
        try {
            if (mUpdateParser.isAsyncParser()) {
                mUpdateParser.parseJson(result, new IUpdateParseCallback() {
                    @Override
                    public void onParseResult(final UpdateEntity updateEntity) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                onParsed(updateEntity, result);
                            }
                        });
                    }
                });
            } else {
                onParsed(mUpdateParser.parseJson(result), result);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.CHECK_PARSE, e.getMessage());
        }
    }

    private void onParsed(UpdateEntity updateEntity, String result) {
        if (updateEntity == null) {
            _XUpdate.onUpdateError(UpdateError.CHECK_PARSE, "json:" + result);
            return;
        }
        // No check for a version the user chose to ignore is made here; the library reports such a
        // version as an error instead of prompting.
        if (!updateEntity.isHasUpdate()) {
            _XUpdate.onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, null);
            return;
        }
        if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
            updateEntity.setApkCacheDir(defaultApkCacheDir());
        }
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            _XUpdate.onUpdateError(UpdateError.PROMPT_ACTIVITY_DESTROY, null);
            return;
        }
        if (mUpdatePrompter == null) {
            _XUpdate.onUpdateError(UpdateError.PROMPT_UNKNOWN, "no prompter");
            return;
        }
        try {
            mUpdatePrompter.showPrompt(updateEntity, this, mPromptEntity);
        } catch (RuntimeException e) {
            _XUpdate.onUpdateError(UpdateError.PROMPT_UNKNOWN, e.getMessage());
        }
    }

    /**
     * Downloads the package into the entity's cache folder. Both the given listener and the
     * builder's one hear the progress; the given listener's onCompleted (or, without one, the
     * builder's) decides whether the installer opens.
     */
    @Override
    public void startDownload(final UpdateEntity updateEntity, final OnFileDownloadListener downloadListener) {
        IUpdateHttpService httpService = XUpdate.get().mIUpdateHttpService;
        String url = updateEntity.getDownloadUrl();
        if (httpService == null || TextUtils.isEmpty(url)) {
            UpdateError error = new UpdateError(UpdateError.DOWNLOAD_FAILED,
                    httpService == null ? "no http service" : "no download url");
            if (downloadListener != null) {
                downloadListener.onError(error);
            }
            if (mOnFileDownloadListener != null) {
                mOnFileDownloadListener.onError(error);
            }
            _XUpdate.onUpdateError(error);
            return;
        }
        if (TextUtils.isEmpty(updateEntity.getApkCacheDir())) {
            updateEntity.setApkCacheDir(defaultApkCacheDir());
        }
        new File(updateEntity.getApkCacheDir()).mkdirs();
        final int id = ++mDownloadId;
        mDownloadingUrl = url;
        // The package is fetched straight through the http service; the library hands the download
        // to its own download service, which also shows a notification.
        httpService.download(url, updateEntity.getApkCacheDir(), UpdateUtils.getApkNameByDownloadUrl(url),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (id != mDownloadId) {
                                    return;
                                }
                                if (downloadListener != null) {
                                    downloadListener.onStart();
                                }
                                if (mOnFileDownloadListener != null) {
                                    mOnFileDownloadListener.onStart();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(final float progress, final long total) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (id != mDownloadId) {
                                    return;
                                }
                                if (downloadListener != null) {
                                    downloadListener.onProgress(progress, total);
                                }
                                if (mOnFileDownloadListener != null) {
                                    mOnFileDownloadListener.onProgress(progress, total);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSuccess(final File file) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (id != mDownloadId) {
                                    return;
                                }
                                mDownloadingUrl = null;
                                boolean install = true;
                                if (downloadListener != null) {
                                    install = downloadListener.onCompleted(file);
                                }
                                if (mOnFileDownloadListener != null) {
                                    boolean builderInstall = mOnFileDownloadListener.onCompleted(file);
                                    if (downloadListener == null) {
                                        install = builderInstall;
                                    }
                                }
                                if (install) {
                                    _XUpdate.startInstallApk(mContext, file, updateEntity.getDownLoadEntity());
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (id != mDownloadId) {
                                    return;
                                }
                                mDownloadingUrl = null;
                                if (downloadListener != null) {
                                    downloadListener.onError(throwable);
                                }
                                if (mOnFileDownloadListener != null) {
                                    mOnFileDownloadListener.onError(throwable);
                                }
                                _XUpdate.onUpdateError(UpdateError.DOWNLOAD_FAILED,
                                        throwable != null ? throwable.getMessage() : null);
                            }
                        });
                    }
                });
    }

    /**
     * Stops the running download. The listener given to startDownload hears nothing more; the
     * builder's listener gets onError so it knows the download ended. No failure is reported.
     */
    @Override
    public void cancelDownload() {
        String url = mDownloadingUrl;
        if (url == null) {
            return;
        }
        mDownloadId++;
        mDownloadingUrl = null;
        IUpdateHttpService httpService = XUpdate.get().mIUpdateHttpService;
        if (httpService != null) {
            httpService.cancelDownload(url);
        }
        if (mOnFileDownloadListener != null) {
            mOnFileDownloadListener.onError(new UpdateError(UpdateError.DOWNLOAD_FAILED, "cancelled"));
        }
    }

    private String defaultApkCacheDir() {
        return new File(mContext.getCacheDir(), "xupdate").getAbsolutePath();
    }

    /** 0 when the check may go ahead, else CHECK_NO_NETWORK or CHECK_NO_WIFI. */
    @SuppressWarnings("deprecation")
    private int networkState() {
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            if (info == null || !info.isConnected()) {
                return UpdateError.CHECK_NO_NETWORK;
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : UpdateError.CHECK_NO_WIFI;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public static class Builder {

        private final Context context;
        private String updateUrl;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private boolean isGet;
        private Boolean isWifiOnly;
        private IUpdateParser updateParser;
        private IUpdatePrompter updatePrompter;
        private final PromptEntity promptEntity = new PromptEntity();
        private OnFileDownloadListener onFileDownloadListener;

        /**
         * Starts empty: POST, no parameters, parser, prompter or download listener. The library's
         * Builder takes these defaults from XUpdate's global settings, so where the library would
         * fall back to XUpdate's parser or prompter, update() here reports an error.
         */
        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** GET instead of the default POST. */
        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        /** Overrides XUpdate's Wi-Fi-only setting for this check. */
        public Builder isWifiOnly(boolean isWifiOnly) {
            this.isWifiOnly = isWifiOnly;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder promptWidthRatio(float widthRatio) {
            promptEntity.setWidthRatio(widthRatio);
            return this;
        }

        public Builder supportBackgroundUpdate(boolean supportBackgroundUpdate) {
            promptEntity.setSupportBackgroundUpdate(supportBackgroundUpdate);
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public Builder setOnFileDownloadListener(OnFileDownloadListener onFileDownloadListener) {
            this.onFileDownloadListener = onFileDownloadListener;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
