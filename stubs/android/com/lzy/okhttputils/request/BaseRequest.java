// Stand-in for okhttputils 1.x (com.lzy.okhttputils.request.BaseRequest), not served by any registry
// here: only the members this app calls; execute() enqueues the request on OkHttp.
package com.lzy.okhttputils.request;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request being built: its URL, tag and parameters. execute() calls the callback's onBefore, then
 * (on the main thread) onResponse with what parseNetworkResponse made of a 2xx answer, or onError.
 */
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        this.params.put(key, value);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    /** The OkHttp request for this URL and these parameters. */
    protected abstract Request generateRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            utils.getDelivery().post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(false, null, null, e);
                    callback.onAfter(false, null, null, null, e);
                }
            });
            return;
        }
        callback.onBefore(this);
        Call call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    deliverError(callback, call, response, new IOException("HTTP " + response.code()));
                    response.close();
                    return;
                }
                try {
                    final T result = callback.parseNetworkResponse(response);
                    utils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            // isFromCache is always false here, as this stub keeps no cache;
                            // okhttputils can answer a request from its cache and then passes
                            // true.
                            callback.onResponse(false, result, request, response);
                            callback.onAfter(false, result, call, response, null);
                        }
                    });
                } catch (Exception e) {
                    deliverError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response,
            final Exception e) {
        OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(false, call, response, e);
                callback.onAfter(false, null, call, response, e);
            }
        });
    }
}
