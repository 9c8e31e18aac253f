/*
 * Network interface for the update flow that extends XUpdate's IUpdateHttpService. It adds
 * asynchronous GET and POST requests reporting through RequestCallback. Downloads report start,
 * progress, the finished file or an error through DownloadCallback, and are cancelled by URL.
 */
package update;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.Map;

/**
 * 网络请求管理接口
 */
public interface HttpManager extends IUpdateHttpService {

    /**
     * 异步get请求
     */
    void asyncGet(String url, Map<String, Object> params, RequestCallback callback);

    /**
     * 异步post请求
     */
    void asyncPost(String url, Map<String, Object> params, RequestCallback callback);

    /**
     * 下载文件
     */
    void download(String url, String path, String fileName, DownloadCallback callback);

    /**
     * 取消下载
     */
    void cancelDownload(String url);

    /**
     * 网络请求回调
     */
    interface RequestCallback extends IUpdateHttpService.Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    /**
     * 版本更新-下载回调
     */
    interface DownloadCallback extends IUpdateHttpService.DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onDownloadSuccess(File file);

        void onError(Throwable error);
    }

}
