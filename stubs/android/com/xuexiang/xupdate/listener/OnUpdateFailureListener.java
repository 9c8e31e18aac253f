// Stand-in for XUpdate (com.xuexiang.xupdate.listener.OnUpdateFailureListener), not served by any
// registry here: told of every update failure, with its code.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {

    void onFailure(UpdateError error);
}
