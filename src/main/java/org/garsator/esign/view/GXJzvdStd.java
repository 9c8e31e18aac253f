package org.garsator.esign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

public class GXJzvdStd extends JzvdStd {
    public GXJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        titleTextView.setVisibility(VISIBLE);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        titleTextView.setVisibility(INVISIBLE);
    }

    @Override
    public void setUp(final JZDataSource state, final int pos) {
        super.setUp(state, pos);
        // titleTextView is shown only when pos is 1 and hidden for every other value.
        if (pos == 1) {
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void gotoNormalCompletion() {
        gobakFullscreenTime = System.currentTimeMillis();
        ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(jzvdContext).getWindow().getDecorView();
        vp.removeView(GXJzvdStd.this);
        textureViewContainer.removeView(textureView);
        // Frees slot blockIndex before re-adding, so the parent never holds two children at that index.
        if (Jzvd.CONTAINER_LIST.getLast().getChildAt(blockIndex) != null) {
            Jzvd.CONTAINER_LIST.getLast().removeViewAt(blockIndex);
        }
        Jzvd.CONTAINER_LIST.getLast().addView(GXJzvdStd.this, blockIndex, blockLayoutParams);
        // The pop comes after the re-attach because getLast() must still return the original
        // parent.
        Jzvd.CONTAINER_LIST.pop();
        setScreenNormal();
        JZUtils.showStatusBar(jzvdContext);
        JZUtils.setRequestedOrientation(jzvdContext, Jzvd.NORMAL_ORIENTATION);

        JZUtils.showSystemUI(jzvdContext);
    }

    /**
     * 退出全屏
     */
    @Override
    public void gotoNormalScreen() {
        gobakFullscreenTime = System.currentTimeMillis();
        ViewGroup vp = (ViewGroup) JZUtils.scanForActivity(jzvdContext).getWindow().getDecorView();
        vp.removeView(GXJzvdStd.this);
        if (Jzvd.CONTAINER_LIST.getLast().getChildAt(blockIndex) != null) {
            Jzvd.CONTAINER_LIST.getLast().removeViewAt(blockIndex);
        }
        // When blockIndex is -1 the view is not re-added, but the stack is still popped.
        if (blockIndex != -1) {
            Jzvd.CONTAINER_LIST.getLast().addView(GXJzvdStd.this, blockIndex, blockLayoutParams);
        }
        Jzvd.CONTAINER_LIST.pop();
        setScreenNormal();
        JZUtils.showStatusBar(jzvdContext);
        JZUtils.setRequestedOrientation(jzvdContext, Jzvd.NORMAL_ORIENTATION);
        JZUtils.showSystemUI(jzvdContext);
    }

    @Override
    public void showWifiDialog() {
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        // When state is 6, a click on startButton is performed. Any other value calls startVideo().
        if (state == 6) {
            startButton.performClick();
        } else {
            startVideo();
        }
    }
}
