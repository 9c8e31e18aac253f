// Stand-in for XUpdate (com.xuexiang.xupdate.proxy.IUpdatePrompter), not served by any registry here:
// the app's prompt shown when there is a newer version.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdatePrompter {

    void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity);
}
