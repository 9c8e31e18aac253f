package org.garsator.esign.update;

import android.app.Application;

import androidx.annotation.NonNull;

import app.parser.c_2;

import com.lzy.okhttputils.model.HttpParams;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;
import java.util.Map;

import okhttp3.Response;
import okhttp3.k_2;

import update.e_2;

/**
 * Adapter that sends update checks and package downloads through the shared HTTP client. Every
 * failure reaches the callback either as the thrown exception or as an UpdateError code.
 */
public class OKHttpUpdateHttpService implements e_2 {
    private boolean mIsDoingRequest;
    private Application application;

    public OKHttpUpdateHttpService(Application application){
        this.application = application;
    }

    /**
     * Each value is sent in its toString() form. A null value throws NullPointerException here,
     * before any request is built.
     */
    private HttpParams transform(Map<String,Object> params) {
        HttpParams httpParams = new HttpParams();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            httpParams.e(entry.getKey(),entry.getValue().toString());
        }
        return httpParams;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final e_2.a_2 callBack) {
        ae.a_2.b(url)
                .n(transform(params))
                .g(new c_2(){
                    @Override
                    public void onResponse(boolean b, String s, k_2 call, Response response) {
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void onError(boolean b, jg.c_2 requestCall, Response response, Exception ee) {
                        // If no exception is supplied, code 2002 is reported instead, so the
                        // callback always receives an error object.
                        if(ee == null){
                            callBack.onError(new UpdateError(2002));
                        }else{
                            callBack.onError(ee);
                        }

                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull final e_2.a_2 callBack) {
        // Only one POST runs at a time. A call made while one is pending returns without invoking
        // its callback. The flag is cleared only in onResponse and onError, so a request that
        // never completes blocks all later posts.
        if (mIsDoingRequest) {
            return;
        }
        mIsDoingRequest = true;
        ae.a_2.m(url)
                .n(transform(params))
                .g(new c_2(){
                    @Override
                    public void onResponse(boolean b, String s, k_2 call, Response response) {
                        mIsDoingRequest = false;
                        callBack.onSuccess(s);
                    }

                    @Override
                    public void onError(boolean b, jg.c_2 requestCall, Response response, Exception ee) {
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
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final e_2.b_2 callback) {
        ae.a_2.b(url)
                .q(url)
                .g(new ce.b_2(path, fileName){
                    @Override
                    public void onResponse(boolean b, File s, k_2 call, Response response) {
                        // A null file is reported as error 4000, not passed on as a success.
                        if(s != null){
                            callback.a(s);
                        }else{
                            callback.onError(new UpdateError(4000));
                        }
                    }

                    @Override
                    public void downloadProgress(long l, long l1, float v, long l2) {
                        super.downloadProgress(l, l1, v, l2);
                        callback.onProgress(v,l1);
                    }

                    @Override
                    public void onBefore(fe.a_2 baseRequest) {
                        super.onBefore(baseRequest);
                        callback.onStart();
                    }

                    @Override
                    public void onError(boolean b, jg.c_2 requestCall, Response response, Exception ee) {
                        // The base class handles the error first, then the callback gets the
                        // exception or code 2002.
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
        ae.a_2.j().a(url);
    }
}
