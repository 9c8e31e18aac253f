/*
 * Drives the Mine tab of a logged-in user through its screens: personal info, help pages,
 * settings, about, logging out, changing the phone and cancelling the account. Each test starts
 * logged in through MineTestBase. Where the account ends, the test asks the server with the old
 * token to confirm it is no longer accepted. Taps go through the base class's delayed tap.
 */
package org.garsator.esign.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import app.common.UserPrefs;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.Screens;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.login.VerifyCodeActivity;
import org.garsator.esign.ui.mine.AboutUsActivity;
import org.garsator.esign.ui.mine.CancelAccountActivity;
import org.garsator.esign.ui.mine.ModifyPhoneActivity;
import org.garsator.esign.ui.mine.PersonInfoActivity;
import org.garsator.esign.ui.mine.SettingActivity;
import org.garsator.esign.ui.mine.UsingHelpActivity;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 18: the Mine tab, its screens, changing the phone, logging out and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends MineTestBase {

    /**
     * Reads the header code from the whole answer, since call returns only the data part.
     */
    private static String code(String token, String path) {
        return answer(token, path).optJSONObject("header").optString("code");
    }

    /** The Mine tab of a logged-in user, opened from the bottom bar of MainActivity. */
    private static Activity mineTab(String phone) {
        Activity main = startLoggedIn(phone);
        tap(main.findViewById(R.id.tab_my));
        TextView shown = main.findViewById(R.id.phone);
        // The tab shows the phone only after the user info loads, so later screens read filled-in
        // data.
        waitFor(() -> phone.contentEquals(shown.getText()));
        return main;
    }

    @Test
    public void mineTabScreensAndLogout() {
        Activity main = mineTab("13800001801");
        String token = UserPrefs.instance.getAccessToken();
        // A user who never did the real-name check is labelled as such.
        assertEquals("未实名", ((TextView) main.findViewById(R.id.realName)).getText().toString());

        tap(main.findViewById(R.id.personInfo));
        Activity info = next();
        assertEquals(PersonInfoActivity.class, info.getClass());
        waitFor(() -> Screens.texts(root(info)).contains("13800001801"));

        tap(main.findViewById(R.id.useHelp));
        Activity help = next();
        assertEquals(UsingHelpActivity.class, help.getClass());
        clickRow(help, "如何完成实名认证");
        Activity web = next();
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("如何完成实名认证", web.getIntent().getStringExtra("title"));
        // The help row opens the web view with the row's title and a page address ending in the
        // real-name help file.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("help-realname.html"));

        tap(main.findViewById(R.id.setting));
        Activity setting = next();
        assertEquals(SettingActivity.class, setting.getClass());
        // Settings is used only after its WeChat row is drawn.
        waitFor(() -> find(root(setting), "微信") != null);
        tap(setting.findViewById(R.id.aboutUs));
        assertEquals(AboutUsActivity.class, next().getClass());

        // Confirm on Settings logs out; after the dialog, the app returns to Login with a toast.
        tap(setting.findViewById(R.id.confirm));
        clickInDialog("确定");
        Activity login = next();
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // The server now answers the old token with 401.
        assertEquals("401", code(token, "user/getUserInfo"));
    }

    @Test
    public void modifyPhone() {
        Activity main = mineTab("13800001802");
        String token = UserPrefs.instance.getAccessToken();
        tap(main.findViewById(R.id.setting));
        Activity setting = next();
        tap(setting.findViewById(R.id.modifyPhone));
        Activity modify = next();
        assertEquals(ModifyPhoneActivity.class, modify.getClass());
        // The first visible edit is the new phone and the second is its code.
        List<EditText> edits = edits(root(modify));
        edits.get(0).setText("13800001812");
        tap(modify.findViewById(R.id.getCode));
        waitFor(() -> server.lastSmsCode("13800001812") != null);
        edits.get(1).setText(server.lastSmsCode("13800001812"));
        tap(modify.findViewById(R.id.confirm));
        clickInDialog("确定");
        assertEquals(LoginActivity.class, next().getClass());
        // Both the device and the server now hold the new phone; the server's copy is read with
        // the old token, which still works after this change.
        assertEquals("13800001812", UserPrefs.instance.getPhoneNumber());
        assertEquals("13800001812", call(token, "user/getUserInfo").optString("mobilePhone"));
    }

    @Test
    public void modifyPhoneNeedsPhoneAndCode() {
        Activity main = mineTab("13800001803");
        tap(main.findViewById(R.id.setting));
        tap(next().findViewById(R.id.modifyPhone));
        Activity modify = next();
        tap(modify.findViewById(R.id.getCode));
        // With no phone, both the code button and confirm stop at the same toast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        tap(modify.findViewById(R.id.confirm));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        edits(root(modify)).get(0).setText("13800001813");
        tap(modify.findViewById(R.id.confirm));
        // With a phone but no code, confirm asks for the code.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        pass(1000);
        // No SMS went to the new phone, because the code button was never tapped after the phone
        // was typed.
        assertNull(server.lastSmsCode("13800001813"));
    }

    @Test
    public void cancelAccount() {
        Activity main = mineTab("13800001804");
        String token = UserPrefs.instance.getAccessToken();
        tap(main.findViewById(R.id.setting));
        tap(next().findViewById(R.id.cancelAccount));
        Activity cancel = next();
        assertEquals(CancelAccountActivity.class, cancel.getClass());
        tap(cancel.findViewById(R.id.confirm));
        clickInDialog("确认注销");
        Activity verify = next();
        assertEquals(VerifyCodeActivity.class, verify.getClass());
        // Cancelling opens the code screen with from set to 1.
        assertEquals(1, verify.getIntent().getIntExtra("from", 0));
        edits(root(verify)).get(0).setText(server.lastSmsCode("13800001804"));
        // Typing the code brings up a dialog whose confirm ends the account and returns to Login.
        clickInDialog("确定");
        assertEquals(LoginActivity.class, next().getClass());
        assertEquals("401", code(token, "user/getUserInfo"));
    }
}
