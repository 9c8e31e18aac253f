/*
 * Combines XUpdate's IUpdateProxy with the steps of an update run. These cover its tag, HTTP
 * manager and context; starting, checking and cancelling; progress and prompt display; download
 * and error handling; version JSON parsing in a synchronous or callback form; and recycle.
 */
package update;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import org.json.JSONException;

import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface UpdateController extends IUpdateProxy {

    String getTag();

    HttpManager getHttpManager();

    Context getContext();

    void start();

    void cancel();

    void checkUpdate();

    void showProgress();

    /**
     * 展示弹窗
     */
    void showPromptFor(UpdateEntity updateEntity, UpdateController updateController);

    void hideProgress();

    /**
     * 处理下载
     *
     * @param updateEntity   更新信息
     * @param updateCallback 下载回调
     */
    void handleUpdate(UpdateEntity updateEntity, OnFileDownloadListener updateCallback);

    void handleError(Throwable e);

    void dismiss();

    boolean isAsyncParser();

    /**
     * Synchronous form that may throw JSONException; the overload below reports through
     * IUpdateParseCallback instead.
     */
    UpdateEntity parseJson(String json) throws JSONException;

    void parseJson(String json, IUpdateParseCallback callback);

    void recycle();
}
