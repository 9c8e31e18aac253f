package update;

import java.util.Map;

/**
 * UpdateChecker：版本更新检查器。<br>
 * 用于检查新版本的请求。
 */
public interface UpdateChecker {

    /**
     * 检查新版本
     *
     * @param isManual 是否手动触发的检查
     * @param url      请求地址
     * @param params   请求参数
     */
    void checkUpdate(final boolean isManual, final String url
        , Map<String, Object> params
        , final UpdateController updateController);

    /**
     * 开始检查事件
     */
    void onStart();

    /**
     * 完成检查事件
     */
    void onFinish();

    /**
     * 检查失败事件
     */
    void onError(Throwable error);
}
