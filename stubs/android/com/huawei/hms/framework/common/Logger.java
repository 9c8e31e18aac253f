// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the members this app calls. It writes to the Android log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void v(String tag, Object msg) {
        Log.v(tag, String.valueOf(msg));
    }

    /** The message is a String.format pattern filled with args. */
    public static void v(String tag, String format, Object... args) {
        Log.v(tag, String.format(format, args));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
