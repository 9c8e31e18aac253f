/*
 * Extends XUpdate's IUpdatePrompter with showPrompt, which receives the new version, its
 * UpdateController and the prompt settings.
 */
package update;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;

public interface UpdatePromptDisplayer extends IUpdatePrompter {

    /**
     * 展示弹窗
     */
    void showPrompt(UpdateEntity updateEntity,
                    UpdateController updateController, PromptEntity promptEntity);
}
