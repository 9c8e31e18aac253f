/*
 * A grid layout manager whose vertical scrolling can be switched off at runtime through
 * setScrollEnabled.
 */
package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    public boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base check must allow vertical scrolling; horizontal scrolling
        // goes through canScrollHorizontally, which is left unchanged.
        return scrollEnabled && super.canScrollVertically();
    }

    /**
     * 设置是否允许竖向滚动
     */
    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
