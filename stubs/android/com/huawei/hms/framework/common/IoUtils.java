// Stand-in for Huawei HMS network kit (com.huawei.hms:network-*), not served by any registry here:
// only the member this app calls.
package com.huawei.hms.framework.common;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes quietly: null is ignored and a failure to close is swallowed. */
    public static void closeSecure(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Logger.w("IoUtils", "close failed: " + e.getClass().getSimpleName());
        }
    }
}
