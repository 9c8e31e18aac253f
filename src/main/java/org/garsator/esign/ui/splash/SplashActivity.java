/*
 * Splash screen that waits two seconds after initView and then routes to the guide on first
 * launch, else to the main screen when logged in, else to login, finishing itself after starting
 * the next screen.
 */
package org.garsator.esign.ui.splash;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;

import app.common.UserPrefs;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivitySplashBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.splash.SplashViewModel;

public final class SplashActivity extends BaseActivity<SplashViewModel, ActivitySplashBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The delayed callback can fire after the user has left, which is why navigateNext checks
        // isDestroyed first.
        getDataBinding().getRoot().postDelayed(() -> navigateNext(this), 2000L);
    }

    @Override
    public @Nullable GXTitleBar createTitleBar() {
        return null;
    }

    public static final void navigateNext(SplashActivity activity) {
        // Starts nothing if the splash was destroyed during the 2000 ms wait.
        if (activity.isDestroyed()) return;

        final UserPrefs pref = UserPrefs.instance;

        // First launch is checked before login state, so a fresh install always sees the guide
        // first.
        if (pref.isFirstLaunch()) {
            ActivityUtils.startActivity(GuideActivity.class);
        } else if (pref.isLoggedIn()) {
            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }

        activity.finish();
    }
}
