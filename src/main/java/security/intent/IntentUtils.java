/*
 * Reports whether an Intent's extras cannot be read: true for a null intent or a read failure,
 * false otherwise, and each true result is logged.
 */
package security.intent;

import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import com.huawei.secure.android.common.util.LogsUtil;

public abstract class IntentUtils {
    public static boolean hasIntentBomb(Intent intent) {
        boolean hasBomb = true;
        if (intent == null) {
            LogsUtil.e("IntentUtils", "intent is null");
        } else if (intent instanceof SafeIntent) {
            LogsUtil.i("IntentUtils", "safe intent");
            // A SafeIntent answers for itself.
            hasBomb = ((SafeIntent) intent).hasIntentBomb();
        } else {
            // Reading any extra makes Android unparcel the extras, so an exception here leaves
            // hasBomb true.
            try {
                // throws if the extras cannot be read
                intent.getStringExtra("ANYTHING");
                hasBomb = false;
            } catch (Exception unused) {
            }
        }
        if (hasBomb) {
            LogsUtil.e("IntentUtils", "hasIntentBomb");
        }
        return hasBomb;
    }
}
