package org.garsator.esign.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.ToastUtil;
import app.common.UserPrefs;

import okhttp3.FormBody;

import org.garsator.esign.BackendTestBase;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.splash.SplashActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts MainActivity for a logged-in user and drives its tabs. */
abstract class MainTestBase extends BackendTestBase {

    /** ID numbers made here differ within a run; the server refuses one already verified by another user. */
    private static int idSeq = (int) (System.nanoTime() & 0x3ff);

    @Before
    public void freshToasts() {
        // ToastUtil only swaps the text of a toast shown less than a second ago (maybe by an earlier test)
        ToastUtil.lastToastTime = 0L;
    }

    /** The app's start for a logged-in user: SplashActivity, then MainActivity once it has the user's info. */
    static MainActivity startMain(String phone, String token) {
        UserPrefs.instance.setFirstLaunch(false);
        UserPrefs.instance.setAccessToken(token);
        MainActivity main = (MainActivity) startFrom(SplashActivity.class, new Intent(), 2000);
        waitFor(() -> {
            UserInfo user = ViewModelAccess.getAppViewModel().getUserInfo().getValue();
            return user != null && phone.equals(user.getMobilePhone());
        });
        return main;
    }

    /** Real-name verification by face on the server, as the real-name screens do it. */
    static void realNameOnServer(String token, String name) {
        String id = "44030519880101" + String.format("%03d", ++idSeq % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * w[i];
        }
        id += "10X98765432".charAt(sum % 11);
        JSONObject face = call(token, "user/initFaceVerify", new FormBody.Builder().add("realName", name)
                .add("idNumber", id).add("regionCode", "000214").build());
        call(token, "user/faceCertification", new FormBody.Builder()
                .add("certifyId", face.optJSONObject("data").optString("certifyId")).build());
    }

    /** Registers an organization that the business registry knows; its orgId. */
    static String registerOrgOnServer(String token, String orgName) {
        String code = "91440300MA5" + String.format("%07d", System.nanoTime() % 10_000_000L);
        server.state().addRegisteredCompany(orgName, code, "王五", "110101199003077774");
        JSONObject org = call(token, "org/orgInfoRegister", new FormBody.Builder().add("orgName", orgName)
                .add("orgCode", code).add("regionCode", "000214").add("legalRealName", "王五")
                .add("legalIdNumber", "110101199003077774").add("legalRegister", "00").build());
        return org.optJSONObject("data").optString("orgId");
    }

    /** Taps a tab of the bottom bar and lets the fragment transaction run. */
    static void tab(MainActivity main, int id) {
        safeClick(main.findViewById(id));
    }

    /** The fragment of the tab shown now. */
    static Fragment shown(MainActivity main) {
        pass(0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getId() == org.garsator.esign.R.id.fl_fragment_container) {
                return fragment;
            }
        }
        return null;
    }

    /** Views set up with setSafeClickListener ignore a click within 500 ms of the last one on any view. */
    static void safeClick(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        pass(0);
    }

    /** The screen the app asked for last (not started). */
    static Intent started() {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return intent[0];
    }

    static String startedClass() {
        return started().getComponent().getClassName();
    }
}
