package update;

import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

/**
 * UpdateListener：更新监听器，用于监听更新状态。
 */
public interface UpdateListener {
    /**
     * 开始检查
     */
    void onCheckStart();

    /**
     * 结束检查
     */
    void onCheckEnd();

    /**
     * 检查到有新版本
     *
     * @param updateEntity   新版本信息
     * @param updateCallback 更新文件回调
     */
    void onUpdateAvailable(UpdateEntity updateEntity, OnFileDownloadListener updateCallback);
}
