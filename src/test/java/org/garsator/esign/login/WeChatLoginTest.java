/*
 * Logs in with WeChat without a client installed: tapping the WeChat icon only shows a toast, so
 * the tests open WXEntryActivity directly with the intent WeChat would send back. An unknown code
 * leads to BindWxActivity to bind a phone by SMS. An openid already bound on the server goes
 * straight to Main.
 */
package org.garsator.esign.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.common.UserPrefs;

import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.garsator.esign.databinding.ActivityBindWxBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.BindWxActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.garsator.esign.wxapi.WXEntryActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: log in with WeChat; the first time binds a phone number, later ones go straight in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends LoginTestBase {

    @Before
    public void pastFirstStart() {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setPrivacyAgreed(true);
    }

    @Test
    public void firstWeChatLoginBindsPhone() {
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        tap(login.getDataBinding().ivLoginWx);
        waitFor(() -> "您的设备未安装微信客户端".equals(latestToast()));

        launch(WXEntryActivity.class, authAnswer("code-first"));
        BindWxActivity bind = (BindWxActivity) next();
        // The openid the app carries is the code with wx- in front, so code-first gives
        // wx-code-first.
        assertEquals("wx-code-first", bind.getIntent().getStringExtra("openId"));
        ActivityBindWxBinding binding = bind.getDataBinding();
        binding.phoneInput.setText("13800000021");
        tap(binding.tvSend);
        // The code field is filled only once the server holds a code for that phone.
        waitFor(() -> server.lastSmsCode("13800000021") != null);
        binding.verifyCodeInput.setText(server.lastSmsCode("13800000021"));
        tap(binding.sumit);
        assertEquals(MainActivity.class, next().getClass());
        // Reaching Main closes Login, and the stored user keeps the openid.
        assertTrue(login.isFinishing());
        assertEquals("wx-code-first", UserPrefs.instance.getUser().getOpenid());
    }

    @Test
    public void boundWeChatGoesStraightToMain() {
        // a WeChat log-in bound this account to a phone number before
        loginOnServer("13800000022", "wx-code-again");
        // Nothing is bound on the device here; the binding exists only on the server.
        LoginActivity login = (LoginActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        launch(WXEntryActivity.class, authAnswer("code-again"));
        assertEquals(MainActivity.class, next().getClass());
        assertTrue(login.isFinishing());
        assertEquals("13800000022", UserPrefs.instance.getUser().getMobilePhone());
    }

    /** The intent WeChat opens WXEntryActivity with after the user allowed the log-in. */
    private static Intent authAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // An error code of 0 is the case where the user allowed the log-in.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "ztb_login_android";
        Bundle extras = new Bundle();
        // The response's fields go into the bundle first, and the message fields that follow wrap
        // them.
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_wxapi_command_type", resp.getType());
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // This value is computed from the same content, version and package strings put in above,
        // so all three must change together.
        extras.putByteArray("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"));
        return new Intent().putExtras(extras);
    }
}
