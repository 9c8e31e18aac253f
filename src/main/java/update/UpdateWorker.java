package update;

import com.xuexiang.xupdate.entity.UpdateEntity;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

/**
 * UpdateWorker：更新工作者接口，实现自定义更新逻辑。
 */
public interface UpdateWorker {
    /**
     * 开始执行任务
     */
    void start();

    /**
     * 取消执行任务
     */
    void cancel();

    /**
     * 执行更新
     */
    void handleUpdate(UpdateEntity updateEntity, OnFileDownloadListener updateCallback);

    /**
     * 工作者标识
     *
     * @return 工作者的tag
     */
    String getTag();

    /**
     * 回收资源
     */
    void recycle();
}
