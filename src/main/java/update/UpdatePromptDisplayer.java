package update;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Receives the controller together with the entity and the prompt settings.
 */
public interface UpdatePromptDisplayer {

    /**
     * 展示弹窗
     */
    void showPrompt(UpdateEntity updateEntity,
                    UpdateController updateController, PromptEntity promptEntity);
}
