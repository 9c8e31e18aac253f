// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry here:
// only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header shown above the content while it is pulled down. The layout reports each step of the
 * pull to it.
 */
public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called once the layout knows the header's height. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Called on every change of the pull distance (offset, in pixels). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Called when the finger lets go past the refresh distance. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh starts, just before the refresh listener runs. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh finishes; returns how many milliseconds to wait before sliding back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
