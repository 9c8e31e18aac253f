/*
 * Walks the very first start: the splash leads to the guide, and the guide's last page lets the
 * user on to Login. There the privacy dialog opens a terms link and, once agreed, records the
 * agreement and initialises UMConfigure. A second test refuses the dialog and expects Login to
 * close with nothing recorded.
 */
package org.garsator.esign.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.common.UserPrefs;

import com.umeng.commonsdk.UMConfigure;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityGuideBinding;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.garsator.esign.ui.splash.GuideActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: the first start, from the splash through the guide to the privacy dialog on Login. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest extends LoginTestBase {

    @Test
    public void guideThenPrivacyAgreed() {
        GuideActivity guide = (GuideActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        // The first-launch flag is already cleared by the time the guide shows.
        assertFalse(UserPrefs.instance.isFirstLaunch());
        ActivityGuideBinding binding = guide.getDataBinding();
        assertEquals("跳过", binding.skip.getText().toString());
        // the pages fill the screen above the button
        assertEquals(((View) binding.skip.getParent()).getHeight(), binding.banner.getHeight() + binding.skip.getHeight());
        // Moving to the third page turns the button's label from skip to enter.
        binding.banner.setCurrentItem(2);
        assertEquals("进入", binding.skip.getText().toString());
        tap(binding.skip);
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertTrue(guide.isFinishing());

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The link is found by its bracketed text, but the web page's title carries no brackets.
        tapLink((TextView) privacy.findViewById(R.id.privacy), "《用户协议》");
        Activity web = next();
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("用户协议", web.getIntent().getStringExtra("title"));

        // The notification permission is granted before confirming, so agreeing runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        tap(privacy.findViewById(R.id.confirm));
        assertFalse(privacy.isShowing());
        assertTrue(UserPrefs.instance.isPrivacyAgreed());
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void privacyRefusedExits() {
        // With the guide skipped, the privacy dialog still shows because no agreement is stored
        // yet.
        UserPrefs.instance.setFirstLaunch(false);
        Activity login = startFrom(SplashActivity.class, new Intent(), 2000);
        assertEquals(LoginActivity.class, login.getClass());
        // Cancel closes Login itself, not only the dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(login.isFinishing());
        assertFalse(UserPrefs.instance.isPrivacyAgreed());
    }
}
