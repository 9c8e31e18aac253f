package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.cert.dialog.CertPaymentTipDialog;

import cert.orglist.UserCertListFragment;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityCertPaymentBinding;
import org.garsator.esign.databinding.FragmentUserCertBinding;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.cert.CertPaymentActivity;
import org.garsator.esign.ui.cert.CertPlatformActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 9, the checks before buying: a certificate (none before a platform is picked), the agreement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class CertBuyTest extends CertTestBase {

    @Test
    public void buyNeedsCertificateAndAgreement() {
        String phone = "13800091001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "孙七");
        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        UserCertListFragment personal = (UserCertListFragment) manager.fragments.get(1);
        tap(((FragmentUserCertBinding) personal.getBinding()).btnBuy);
        CertPaymentActivity pay = (CertPaymentActivity) next();
        ActivityCertPaymentBinding b = pay.getDataBinding();
        tap(b.btnBuy);
        assertEquals("请选择证书", toast());

        tap(b.platformView);
        CertPlatformActivity platforms = (CertPlatformActivity) next();
        RecyclerView platformList = platforms.getRecyclerView();
        waitFor(() -> {
            pass(20); // a frame, for the list's layout
            return platformList.getChildCount() > 0;
        });
        tap(platformList.getChildAt(0));
        pass(100);
        waitFor(() -> {
            pass(20);
            return b.certListView.getChildCount() > 0 && b.packageListView.getChildCount() > 0;
        });

        // the screen picks the first certificate and package itself; the agreement is left to the user
        tap(b.btnBuy);
        assertEquals("请阅读并同意《示例平台电子支付协议》", toast());
        tap(b.agreeView);
        tap(b.btnBuy);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CertPaymentTipDialog);
    }
}
