/*
 * Logs in by phone and SMS code. The happy path runs from splash to Main for two phones that must
 * get distinct user ids. The other test covers the refusals for a missing phone, an unticked
 * agreement box and a wrong code. The code is read from the server by phone number.
 */
package org.garsator.esign.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.common.UserPrefs;

import org.garsator.esign.databinding.ActivityLoginBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.login.VerifyCodeActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: log in with the phone number and the SMS code the server made. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends LoginTestBase {

    @Before
    public void pastFirstStart() {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setPrivacyAgreed(true);
    }

    @Test
    public void loginWithSmsCode() {
        String first = loginAs("13800000001");
        assertTrue(UserPrefs.instance.isLoggedIn());
        assertEquals("13800000001", UserPrefs.instance.getUser().getMobilePhone());
        assertEquals(first, UserPrefs.instance.getUser().getUserId());

        // Clearing the stored user lets the next start land on Login again.
        UserPrefs.instance.setUser(null);
        assertNotEquals(first, loginAs("13800000002"));
    }

    @Test
    public void checksBeforeAndAfterTheCode() {
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        ActivityLoginBinding binding = login.getDataBinding();
        tap(binding.next);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        binding.phoneNumberEditText.setText("13800000003");
        // The box starts ticked: this tap clears it so next is refused, and the tap below ticks it
        // again.
        tap(binding.agreeCheckbox);
        tap(binding.next);
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        tap(binding.agreeCheckbox);
        tap(binding.next);
        Activity verify = next();
        String code = server.lastSmsCode("13800000003");
        // Picks a code that differs from the real one in its first digit: a real code of 042917
        // gives 111111, and any code not starting with 0 gives 000000.
        String wrong = code.startsWith("0") ? "111111" : "000000";
        find(verify.getWindow().getDecorView(), EditText.class).setText(wrong);
        waitFor(() -> dialogTexts().contains("验证码错误"));
        // A wrong code leaves the user on the code screen.
        assertEquals(VerifyCodeActivity.class, verify.getClass());
    }

    /** From the start to Main as the phone's user; the user id the app stored. */
    private String loginAs(String phone) {
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        login.getDataBinding().phoneNumberEditText.setText(phone);
        tap(login.getDataBinding().next);
        Activity verify = next();
        assertEquals(VerifyCodeActivity.class, verify.getClass());
        // Typing the code alone moves on; no button is tapped.
        find(verify.getWindow().getDecorView(), EditText.class).setText(server.lastSmsCode(phone));
        Activity main = next();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(login.isFinishing());
        // The token kept on its own in the prefs matches the one inside the stored user.
        assertEquals(UserPrefs.instance.getAccessToken(), UserPrefs.instance.getUser().getAccessToken());
        return UserPrefs.instance.getUser().getUserId();
    }
}
