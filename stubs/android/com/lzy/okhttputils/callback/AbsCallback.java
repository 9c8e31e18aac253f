// Stand-in for okhttputils 1.x (com.lzy.okhttputils.callback.AbsCallback), not served by any registry
// here: only the members this app's callbacks override.
package com.lzy.okhttputils.callback;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * parseNetworkResponse runs on OkHttp's thread; every other method on the main thread.
 */
public abstract class AbsCallback<T> {

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Turns a successful answer into the result (off the main thread). */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    /**
     * A failed call, a non-2xx answer or a parse failure. call and response may be null.
     */
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
    }

    /** After onResponse or onError. */
    public void onAfter(boolean isFromCache, T t, Call call, Response response, Exception e) {
    }

    /**
     * Download progress: bytes so far, total (-1 when unknown), share done (0..1) and bytes per second.
     */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
