// Stand-in for XUpdate (com.xuexiang.xupdate.listener.IUpdateParseCallback), not served by any
// registry here: the callback an asynchronous parser answers through.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {

    /**
     * The parsed answer, or null when it could not be parsed.
     */
    void onParseResult(UpdateEntity updateEntity);
}
