/*
 * Checks MainActivity's bottom tabs: each tab shows its fragment and returning to a tab reuses it,
 * the org and scan tabs are gated behind real-name verification, the unread badge shows, and two
 * back presses exit. Users are logged in on the server with distinct phones and started through
 * SplashActivity by startMain; tabs are tapped with safeClick, so each tap waits out the
 * safe-click window.
 */
package org.garsator.esign.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import fragments.MineFragment;
import fragments.OrganizationFragment;
import message.MessageFragment;

import java.security.Permission;

import org.garsator.esign.R;
import org.garsator.esign.Screens;
import org.garsator.esign.ui.auth.RealNameVerifyActivity;
import org.garsator.esign.ui.home.HomeFragment;
import org.garsator.esign.ui.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity: its four tabs, the real-name gate, the message badge and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainTestBase {

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        String phone = "13910090001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "赵一");
        MainActivity main = startMain(phone, token);
        // HomeFragment is the first fragment shown.
        assertTrue(shown(main) instanceof HomeFragment);
        tab(main, R.id.tab_message);
        Fragment message = shown(main);
        assertTrue(message instanceof MessageFragment);
        tab(main, R.id.tab_org);
        assertTrue(shown(main) instanceof OrganizationFragment);
        tab(main, R.id.tab_my);
        assertTrue(shown(main) instanceof MineFragment);
        tab(main, R.id.tab_message);
        // assertSame proves the message tab's fragment is kept and shown again, not recreated.
        assertSame(message, shown(main));
        // the welcome and the real-name messages are unread
        waitFor(() -> main.findViewById(R.id.rlNewMessage).getVisibility() == View.VISIBLE);
    }

    @Test
    public void orgTabAndScanAskForRealNameFirst() {
        String phone = "13910090002";
        // No real-name step here, so the gated tabs ask for it.
        MainActivity main = startMain(phone, loginOnServer(phone));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tab(main, R.id.tab_org);
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertTrue(Screens.texts(asked.getWindow().getDecorView()).contains("请先完成实名认证后使用该功能"));
        // The gate leaves the home fragment in place.
        assertTrue(shown(main) instanceof HomeFragment);
        asked.dismiss();

        safeClick(main.findViewById(R.id.tab_scan));
        Dialog again = ShadowDialog.getLatestDialog();
        // assertNotSame shows the scan tab opened its own dialog, not the dismissed one still
        // being the latest.
        assertNotSame(asked, again);
        assertTrue(again.isShowing());
        // Confirming the dialog asks for RealNameVerifyActivity.
        again.findViewById(R.id.tv_sure).performClick();
        assertEquals(RealNameVerifyActivity.class.getName(), startedClass());
    }

    @Test
    public void backOnceShowsToastTwiceExits() {
        String phone = "13910090003";
        MainActivity main = startMain(phone, loginOnServer(phone));
        main.getOnBackPressedDispatcher().onBackPressed();
        // The first back press only warns with a toast and keeps the activity.
        assertEquals("再按一次返回键退出示例App", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // AppUtils.exitApp() finishes every activity, then calls System.exit, which is refused here
        SecurityManager before = System.getSecurityManager();
        // checkPermission is emptied so other checks, including restoring the old manager, are not
        // refused; checkExit throws so System.exit surfaces as a SecurityException.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.getOnBackPressedDispatcher().onBackPressed();
            // Reached only if the second press did not call System.exit.
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // System.exit was called
        } finally {
            // Restored in finally so later tests run without the throwing manager.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
    }
}
