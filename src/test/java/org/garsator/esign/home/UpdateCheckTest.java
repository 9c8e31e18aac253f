/*
 * Checks when the app offers an update. When the server announces a newer version, the update
 * dialog fragment appears at Login, at Main and after the Settings update row is tapped. When the
 * version is the same, no dialog appears and Settings shows an up-to-date toast. Both tests change
 * the server's version and rely on the reset after each test.
 */
package org.garsator.esign.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.common.UserPrefs;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.Screens;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.mine.SettingActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.garsator.esign.update.GXUpdateDialogFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 21: the update check at Login, at Main's resume and from Settings. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest extends MainTestBase {

    /**
     * Puts the server back on 1.1.1 after each test. The same-version test sets no version itself,
     * so a newer version left behind would make it see a prompt.
     */
    @After
    public void sameVersionAgain() {
        server.state().setAppVersion("1.1.1", "00", "修复已知问题，提升稳定性。");
    }

    @Test
    public void newerVersionPromptsAtLoginMainAndSettings() {
        server.state().setAppVersion("1.2.0", "00", "新增扫码签章");
        // Without this, the splash leads to the guide rather than to Login.
        UserPrefs.instance.setFirstLaunch(false);
        AppCompatActivity login = (AppCompatActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        assertEquals(LoginActivity.class, login.getClass());
        // The dialog lists the version with a V in front and the release notes.
        List<String> texts = Screens.texts(prompt(login).getView());
        assertTrue(texts.toString(), texts.contains("V1.2.0") && texts.contains("新增扫码签章"));

        String phone = "13910090031";
        MainActivity main = startMain(phone, loginOnServer(phone));
        prompt(main);

        // Settings is launched on top of Main, and the dialog must come back after the update row
        // is tapped there.
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        safeClick(settings.findViewById(R.id.update));
        prompt(settings);
    }

    @Test
    public void sameVersionShowsNoPromptAndSettingsSaysUpToDate() {
        String phone = "13910090032";
        MainActivity main = startMain(phone, loginOnServer(phone));
        // A missing dialog cannot be waited for, so the check is given a real second to answer
        // before its absence is asserted.
        pass(0);
        waitRealTime(1000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update_dialog"));

        SettingActivity settings = launch(SettingActivity.class, new Intent());
        safeClick(settings.findViewById(R.id.update));
        waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("update_dialog"));
    }

    /** The update prompt the activity shows, once the server has answered. */
    private static Fragment prompt(AppCompatActivity activity) {
        Fragment[] dialog = new Fragment[1];
        // The one-element array lets the lambda hand the fragment out. The wait also needs the
        // fragment's view, because the text check reads it.
        waitFor(() -> (dialog[0] = activity.getSupportFragmentManager().findFragmentByTag("update_dialog")) != null
                && dialog[0].getView() != null);
        assertTrue(dialog[0] instanceof GXUpdateDialogFragment);
        return dialog[0];
    }

    private static void waitRealTime(long millis) {
        // The condition turns true only once the wall clock is strictly past now plus millis, so
        // the wait spans real time whatever the looper does.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
