/*
 * Checks the home tab for a logged-in user: the banner's items and each button's target screen
 * when the user has real-name status, and the real-name prompt when not. Every tap goes through
 * safeClick, which waits past the 500 ms safe-click window, and targets are read by startedClass
 * from the intents the app asks for.
 */
package org.garsator.esign.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import com.youth.banner.Banner;

import org.garsator.esign.R;
import org.garsator.esign.Screens;
import org.garsator.esign.model.bean.BannerBean;
import org.garsator.esign.ui.auth.RealNameVerifyActivity;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.cert.CertPasswordActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.scan.ScanQrCodeActivity;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 6: the home tab's banner and buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends MainTestBase {

    @Test
    public void bannerAndEachButtonOpensItsScreen() {
        String phone = "13910090011";
        String token = loginOnServer(phone);
        realNameOnServer(token, "钱二");
        MainActivity main = startMain(phone, token);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // The banner fills asynchronously, so the test waits for both items; titles go into a set,
        // so their order does not matter.
        waitFor(() -> banner.getVisibility() == View.VISIBLE && banner.getRealCount() == 2);
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            titles.add(((BannerBean) banner.getAdapter().getRealData(i)).getTitle());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("数字证书 安全便捷", "扫码签章 随时随地")), titles);
        // ivBanner is expected hidden while the banner has items.
        assertEquals(View.GONE, main.findViewById(R.id.ivBanner).getVisibility());

        // Granted up front; the last four buttons are expected to reach ScanQrCodeActivity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ids and screens are parallel: ids[i] must start screens[i], so both arrays keep nine
        // entries in the same order.
        int[] ids = {R.id.certManager, R.id.btn_org, R.id.btn_user, R.id.certPassword, R.id.sealManager,
                R.id.btn_login, R.id.btn_sign, R.id.btn_encrypt, R.id.btn_decrypt};
        Class<?>[] screens = {CertManagerActivity.class, CertManagerActivity.class, CertManagerActivity.class,
                CertPasswordActivity.class, SealManagerActivity.class, ScanQrCodeActivity.class,
                ScanQrCodeActivity.class, ScanQrCodeActivity.class, ScanQrCodeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            safeClick(main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), startedClass());
        }
        safeClick(main.findViewById(R.id.realNameBtn));
        // With real-name status done, this button only shows a toast.
        assertEquals("您已完成实名认证！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutRealNameTheButtonsAskForIt() {
        String phone = "13910090012";
        MainActivity main = startMain(phone, loginOnServer(phone));
        for (int id : new int[]{R.id.certManager, R.id.sealManager, R.id.certPassword, R.id.btn_sign}) {
            safeClick(main.findViewById(id));
            // Each dialog is dismissed before the next tap, so getLatestDialog returns the one
            // that tap opened.
            Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked.isShowing());
            assertTrue(Screens.texts(asked.getWindow().getDecorView()).contains("请先完成实名认证后使用该功能"));
            asked.dismiss();
        }
        safeClick(main.findViewById(R.id.realNameBtn));
        // Without real-name status the same button asks for RealNameVerifyActivity instead.
        assertEquals(RealNameVerifyActivity.class.getName(), startedClass());
    }
}
