/*
 * Shows short toasts while holding back bursts. A new toast is shown only when more than one
 * second has passed since the last one was shown; calls inside that window change the text of the
 * existing toast instead. The shared toast and timestamp are static and guarded by the class lock.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.garsator.esign.base.App;

public abstract class ToastUtil {
    /**
     * The most recent toast, reused or cancelled by later calls.
     */
    public static Toast currentToast = null;
    /**
     * Time the last toast was actually shown; it changes only on the show path, so a steady stream
     * of calls cannot push the window forward.
     */
    public static long lastToastTime = 0L;

    public static void showShortToast(CharSequence info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // Empty or null text is dropped without touching the throttle state.
        showToast(App.instance, info, Toast.LENGTH_SHORT);
    }

    public static synchronized void showToast(Context context, CharSequence info, int duration) {
        long curTime = System.currentTimeMillis();
        // Example: a toast shown at 0 ms, a call at 500 ms only updates the text, and a call at
        // 1200 ms cancels it and shows a new one.
        long value = curTime - lastToastTime;
        //大于1秒，就取消上一个Toast，显示新的Toast
        if (value > 1000) {
            if (currentToast != null) {
                currentToast.cancel();
            }
            // The application context is used so the toast does not hold onto an activity.
            currentToast = Toast.makeText(context.getApplicationContext(), info, duration);
            currentToast.show();
            lastToastTime = curTime;
        } else {
            //设置现在要吐司的信息，因为避免再创建新吐司，用这个新吐司的文字信息替换原来的文字信息
            if (currentToast != null) {
                // Inside the window the text is changed without calling show, so it is visible
                // only if the current toast is still on screen.
                currentToast.setText(info);
            } else {
                // This toast is created but not shown, and the time stays the same; it is only
                // reused or cancelled by a later call.
                currentToast = Toast.makeText(context.getApplicationContext(), info, duration);
            }
        }
    }

}
