/*
 * Adapts the XUpdate HTTP interface to OkHttpUtils so the update library can check for updates and
 * fetch the package. asyncGet and asyncPost send the params map as string form values and hand the
 * response body text to the callback. download saves the response to path/fileName and reports
 * start, progress and result. When a request fails without an exception, an UpdateError is built
 * instead, so the callback still gets an error object. Only asyncPost uses the in-flight flag, and
 * downloads are tagged with their URL so that cancelDownload can stop them.
 */
package org.garsator.esign.update;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lzy.okhttputils.callback.StringCallback;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Request;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class OKHttpUpdateHttpService implements IUpdateHttpService {
    /**
     * Set by asyncPost before it sends and cleared in both of its callbacks, so at most one POST
     * is outstanding; asyncGet and download never read it.
     */
    private boolean mIsDoingRequest;
    private Application application;

    public OKHttpUpdateHttpService(Application application){
        this.application = application;
    }

    /**
     * Converts every value with toString(), so an Integer 3 is sent as "3"; each value must be
     * non-null because toString() is called on it.
     */
    private HttpParams transform(Map<String,Object> params) {
        HttpParams httpParams = new HttpParams();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            httpParams.put(entry.getKey(),entry.getValue().toString());
        }
        return httpParams;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callBack) {
        // Has no in-flight guard, so overlapping GET calls all go out.
        OkHttpUtils.get(url)
                .params(transform(params))
                .execute(new StringCallback(){
                    @Override
                    public void onResponse(boolean b, String s, Request call, Response response) {
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void onError(boolean b, okhttp3.Call requestCall, Response response, Exception ee) {
                        // The library can report a failure with a null exception; the UpdateError
                        // keeps the callback's argument non-null.
                        if(ee == null){
                            callBack.onError(new UpdateError(2002));
                        }else{
                            callBack.onError(ee);
                        }

                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final IUpdateHttpService.Callback callBack) {
        // A POST started while another is pending returns at once, and its callback is never
        // invoked.
        if (mIsDoingRequest) {
            return;
        }
        mIsDoingRequest = true;
        OkHttpUtils.post(url)
                .params(transform(params))
                .execute(new StringCallback(){
                    @Override
                    public void onResponse(boolean b, String s, Request call, Response response) {
                        // The flag is cleared before the callback runs, so the callback itself can
                        // start another POST.
                        mIsDoingRequest = false;
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void onError(boolean b, okhttp3.Call requestCall, Response response, Exception ee) {
                        mIsDoingRequest = false;
                        if(ee == null){
                            callBack.onError(new UpdateError(2002));
                        }else{
                            callBack.onError(ee);
                        }
                    }
                });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final IUpdateHttpService.DownloadCallback callback) {
        // The URL doubles as the request tag; cancelDownload relies on that to find this request.
        OkHttpUtils.get(url)
                .tag(url)
                .execute(new FileCallback(path, fileName){
                    @Override
                    public void onResponse(boolean b, File s, Request call, Response response) {
                        // A response that yields no file is reported as an error rather than as
                        // success with null.
                        if(s != null){
                            callback.onSuccess(s);
                        }else{
                            callback.onError(new UpdateError(4000));
                        }
                    }

                    @Override
                    public void downloadProgress(long l, long l1, float v, long l2) {
                        super.downloadProgress(l, l1, v, l2);
                        // Passes the float v as the progress value and l1 as the total to the
                        // update callback.
                        callback.onProgress(v,l1);
                    }

                    @Override
                    public void onBefore(BaseRequest baseRequest) {
                        super.onBefore(baseRequest);
                        // onBefore runs before the request is sent, so onStart fires before any
                        // progress.
                        callback.onStart();
                    }

                    @Override
                    public void onError(boolean b, okhttp3.Call requestCall, Response response, Exception ee) {
                        super.onError(b, requestCall, response, ee);
                        if(ee == null){
                            callback.onError(new UpdateError(2002));
                        }else{
                            callback.onError(ee);
                        }
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels every request tagged with this URL; only download sets such a tag.
        OkHttpUtils.getInstance().cancelTag(url);
    }
}
