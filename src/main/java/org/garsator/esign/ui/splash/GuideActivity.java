/*
 * Full-screen first-run guide: a hand-paged banner shows three guide images with a rectangle
 * indicator, and one button leads to the login screen. loadData clears the first-launch flag as
 * soon as the screen loads, so the splash screen skips the guide next time even if the user leaves
 * it early. The page listener restyles the button as an enter button on the last page and as a
 * grey skip button elsewhere.
 */
package org.garsator.esign.ui.splash;

import androidx.annotation.Nullable;

import banner.ImageBannerAdapter;

import kotlin.collections.CollectionsKt;

import com.blankj.utilcode.util.ActivityUtils;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.common.UserPrefs;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityGuideBinding;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.splash.GuideViewModel;

import kotlin.Unit;

import app.ui.common.ViewUtilsKt;

public final class GuideActivity extends BaseActivity<GuideViewModel, ActivityGuideBinding> {

    /**
     * List order is page order; the page listener compares against size() - 1 to find the last
     * page, so adding an image needs no other change.
     */
    public final List<Integer> guideImages = CollectionsKt.listOf(
            R.mipmap.bg_guide1,
            R.mipmap.bg_guide2,
            R.mipmap.bg_guide3
    );

    @Override
    public void loadData() {
        UserPrefs.instance.setFirstLaunch(false);
    }

    @Override
    public void initView() {
        // Looping is off in the adapter call and for auto play, so the user pages by hand and the
        // last image is a real end.
        getDataBinding().banner
                .addBannerLifecycleObserver(this)
                .setAdapter(new ImageBannerAdapter(guideImages), false)
                .isAutoLoop(false)
                .setIndicatorGravity(0)
                .setIndicator(new RectangleIndicator(this))
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With three images the button switches on position 2 and switches back if
                        // the user swipes back to 0 or 1.
                        if (position == guideImages.size() - 1) {
                            getDataBinding().skip.setText("进入");
                            getDataBinding().skip.setTextColor(ContextCompat.getColor(GuideActivity.this, R.color.theme));
                            getDataBinding().skip.setBackgroundResource(R.drawable.btn_blue_stroke_30);
                        } else {
                            getDataBinding().skip.setText("跳过");
                            getDataBinding().skip.setTextColor(ContextCompat.getColor(GuideActivity.this, R.color.text_gray_small));
                            getDataBinding().skip.setBackgroundResource(R.drawable.btn_gray_stroke_circle);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // 0L with mask 1: the default click interval applies
        ViewUtilsKt.setSafeClickListenerDefault(getDataBinding().skip, 0L, it -> {
            // Skip and enter both lead to login, and finishing drops the guide from the back
            // stack.
            ActivityUtils.startActivity(LoginActivity.class);
            finish();
            return Unit.INSTANCE;
        }, 1, null);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public @Nullable GXTitleBar createTitleBar() {
        return null;
    }
}
