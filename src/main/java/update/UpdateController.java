package update;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;

import download.UpdateCallback;
import parser.ParseCallback;

/**
 * Repeats the parser and worker methods, so one object can check, parse and update.
 */
public interface UpdateController {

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
    void handleUpdate(UpdateEntity updateEntity, UpdateCallback updateCallback);

    void handleError(Throwable e);

    void dismiss();

    boolean isAsyncParser();

    /**
     * Synchronous form that may throw JSONException; the overload below reports through
     * ParseCallback instead.
     */
    UpdateEntity parseJson(String json) throws JSONException;

    void parseJson(String json, ParseCallback callback);

    void recycle();
}
