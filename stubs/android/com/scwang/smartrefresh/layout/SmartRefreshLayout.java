// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry here:
// only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view (the first child that is not the header). Pulling the content down while
 * it is at its top slides it and the header down; letting go past the header's height starts a
 * refresh, which calls the refresh listener and lasts until finishRefresh. Pulling up at the
 * bottom does the same for load-more, when it is enabled and has a listener.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_MILLIS = 250;

    private final int touchSlop;
    private final int defaultHeaderHeight;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    private RefreshHeader refreshHeader;
    private boolean headerInitialized;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private RefreshState state = RefreshState.None;

    /** Current pull distance in pixels: positive pulls down, negative pulls up. */
    private int spinner;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    /** Whether the current drag pulls down (refresh) rather than up (load-more). */
    private boolean dragStartedDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultHeaderHeight = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        headerInitialized = false;
        if (header != null) {
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        int delay = refreshHeader != null ? refreshHeader.onFinish(this, true) : 0;
        setState(RefreshState.RefreshFinish);
        postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), Math.max(delay, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state != RefreshState.Loading) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        animateSpinner(0, () -> setState(RefreshState.None));
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no header set, this stub shows none; the library puts in a default header of its
        // own when none is given.
        if (refreshHeader != null) {
            refreshHeader.getView().setTranslationY(Math.max(spinner, 0) - headerHeight());
            if (!headerInitialized && refreshHeader.getView().getMeasuredHeight() > 0) {
                headerInitialized = true;
                refreshHeader.onInitialized(kernel, headerHeight(), maxDragHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev.getY());
                if (dragging) {
                    int offset = Math.round((ev.getY() - dragStartY) * DRAG_RATE);
                    int max = maxDragHeight();
                    offset = dragStartedDown ? Math.max(0, Math.min(offset, max)) : Math.min(0, Math.max(offset, -max));
                    moveSpinner(offset, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void tryStartDrag(float y) {
        if (dragging || state != RefreshState.None) {
            return;
        }
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return;
        }
        View content = contentView();
        if (dy > 0 && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            dragStartedDown = true;
        } else if (dy < 0 && enableLoadMore && loadMoreListener != null && content != null && !content.canScrollVertically(1)) {
            dragStartedDown = false;
        } else {
            return;
        }
        dragging = true;
        dragStartY = y;
        if (animator != null) {
            animator.cancel();
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            if (refreshHeader != null) {
                refreshHeader.onReleased(this, headerHeight(), maxDragHeight());
            }
            animateSpinner(headerHeight(), this::startRefresh);
        } else if (state == RefreshState.ReleaseToLoad) {
            // Load-more here runs with no footer view at all, so only the content slides; the
            // library shows a footer, a default one if none is set, and tells it about the load.
            setState(RefreshState.Loading);
            animateSpinner(0, null);
            loadMoreListener.onLoadMore(this);
        } else {
            animateSpinner(0, () -> setState(RefreshState.None));
        }
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            refreshHeader.onStartAnimator(this, headerHeight(), maxDragHeight());
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        View content = contentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        int height = headerHeight();
        if (refreshHeader != null) {
            // The header is always slid down with the content, whatever its getSpinnerStyle
            // returns; the library reads that style to choose how the header moves.
            refreshHeader.getView().setTranslationY(Math.max(offset, 0) - height);
            if (offset >= 0) {
                refreshHeader.onMoving(isDragging, offset / (float) height, offset, height, maxDragHeight());
            }
        }
        if (isDragging) {
            if (offset > 0) {
                setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (offset < 0) {
                setState(-offset >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (animator != null) {
            animator.cancel();
        }
        ValueAnimator next = ValueAnimator.ofInt(spinner, target);
        next.setDuration(ANIMATION_MILLIS);
        next.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        next.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator = next;
        next.start();
    }

    private void setState(RefreshState newState) {
        if (state == newState) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
    }

    private View contentView() {
        View headerView = refreshHeader != null ? refreshHeader.getView() : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        int height = refreshHeader != null ? refreshHeader.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : defaultHeaderHeight;
    }

    private int maxDragHeight() {
        return headerHeight() * 5 / 2;
    }
}
