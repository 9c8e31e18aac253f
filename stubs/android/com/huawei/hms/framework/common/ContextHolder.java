// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls. The context is the application's.
package com.huawei.hms.framework.common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ContextHolder {
    private ContextHolder() {
    }

    /** The context the kit reads its resources and system services through. */
    public static Context getResourceContext() {
        return Utils.getApp();
    }
}
