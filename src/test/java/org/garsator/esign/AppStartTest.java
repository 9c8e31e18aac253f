package org.garsator.esign;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.common.UserPrefs;

import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.login.LoginActivity;
import org.garsator.esign.ui.splash.GuideActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, and the README's way to run it: each case boots App, starts SplashActivity,
 * lets the two seconds pass, prints the screen it reaches (activity and visible texts) and writes
 * target/screens/start-CASE.png. One case: mvn test -Dtest='AppStartTest#loggedIn'.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends BackendTestBase {

    @Test
    public void firstLaunch() {
        assertEquals(GuideActivity.class, startAndShow("firstLaunch").getClass());
    }

    @Test
    public void loggedOut() {
        UserPrefs.instance.setFirstLaunch(false);
        assertEquals(LoginActivity.class, startAndShow("loggedOut").getClass());
    }

    @Test
    public void loggedIn() {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(loginOnServer("13800000001"));
        Activity main = startAndShow("loggedIn");
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(4, tabCount(main));
    }

    private Activity startAndShow(String name) {
        Activity next = startFrom(SplashActivity.class, new Intent(), 2000);
        Screens.show(next, "start-" + name);
        return next;
    }
}
