// Stand-in for Huawei's secure-component SDK LogsUtil (com.huawei.secure.android.common.util), not
// served by any registry here: only the members this app calls. It writes to the Android log.
package com.huawei.secure.android.common.util;

import android.util.Log;

public final class LogsUtil {
    private LogsUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
