/*
 * Forwards a click to onThrottledClick only when more than intervalMillis have passed since the
 * last forwarded click.
 */
package app.decor;

import android.view.View;

/**
 * 节流点击的监听器
 */

public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime = 0L;
    public int intervalMillis = 1000;

    /**
     * 重写此方法
     */
    public abstract void onThrottledClick(View v);

    @Override
    public void onClick(final View v) {
        long now = System.currentTimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so rapid taps cannot extend the window.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now;
            onThrottledClick(v);
        }
    }
}
