// Stand-in for Huawei's secure-component SDK SafeIntent (com.huawei.secure.android.common.intent),
// not served by any registry here: only the member this app calls.
package com.huawei.secure.android.common.intent;

import android.content.Intent;

/** An intent that checks its own extras before they are read. */
public class SafeIntent extends Intent {
    /**
     * True when the extras cannot be unparcelled (a malformed or hostile extras bundle), false when
     * they read back.
     */
    public boolean hasIntentBomb() {
        try {
            super.getStringExtra("ANYTHING");
            return false;
        } catch (Throwable e) {
            return true;
        }
    }
}
