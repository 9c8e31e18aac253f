/*
 * Screen that refreshes itself every 60 seconds while in the foreground: loadData runs doRefresh
 * at once and schedules refreshTask on a main-looper Handler, and refreshTask schedules itself
 * again after each run. onPause removes the pending task and onResumeAgain refreshes and schedules
 * it again, so the timer stops while the screen is paused.
 */
package org.garsator.esign.base.activity;

import android.os.Handler;
import android.os.Looper;

import org.garsator.esign.base.BaseViewModel;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.view.GXTitleBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base Review Activity
 */
public abstract class BaseReviewActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseLoadingActivity<VM, DB> {

    /**
     * 60000 ms, that is 60 seconds between refreshes.
     */
    public final long intervalMillis = 60000L;

    /**
     * 消息处理器
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 定时刷新任务
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            doRefresh();
            getHandler().postDelayed(this, getIntervalMillis());
        }
    };

    public abstract void doRefresh();

    @Override
    public void loadData() {
        doRefresh();
        // Removing the pending task first keeps a repeated loadData, such as a LoadSir retry, from
        // starting a second refresh chain.
        this.handler.removeCallbacks(this.refreshTask);
        this.handler.postDelayed(this.refreshTask, this.intervalMillis);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResumeAgain() {
        super.onResumeAgain();
        doRefresh();
        this.handler.postDelayed(this.refreshTask, this.intervalMillis);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(this.refreshTask);
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).build();
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }
}
