// Stand-in for a helper of Huawei HMS network kit's embedded package (which ships under shortened
// class names, as a4), not served by any registry here: only the
// member this app calls.
package com.huawei.hms.network.embedded;

import java.util.Arrays;

public final class a4 {
    private a4() {
    }

    /** A copy of the bytes (null stays null), so the caller may reuse its buffer. */
    public static byte[] b(byte[] bytes) {
        return bytes == null ? null : Arrays.copyOf(bytes, bytes.length);
    }
}
