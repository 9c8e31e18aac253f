package security.intent;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import yb.a_2;

public abstract class IntentUtils {
    /**
     * A null intent counts as a bomb. A SafeIntent decides for itself. For any other intent, only
     * a successful read of the extras returns false.
     */
    public static boolean hasIntentBomb(Intent intent) {
        boolean hasBomb = true;
        if (intent == null) {
            a_2.c("IntentUtils", "intent is null");
        } else if (intent instanceof SafeIntent) {
            a_2.g("IntentUtils", "safe intent");
            hasBomb = ((SafeIntent) intent).b();
        } else {
            try {
                // throws if the extras cannot be read
                intent.getStringExtra("ANYTHING");
                hasBomb = false;
            } catch (Exception unused) {
            }
        }
        if (hasBomb) {
            a_2.c("IntentUtils", "hasIntentBomb");
        }
        return hasBomb;
    }
}
