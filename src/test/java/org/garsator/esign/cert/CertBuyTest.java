/*
 * Follows a certificate purchase through the app under Robolectric, with users and orders set up
 * on the test server first. Each test opens the payment screen from the personal tab of the
 * certificate manager and picks the first platform, which loads the certificate and package lists.
 * Buying then needs the agreement ticked, shows a notice dialog that must be acknowledged, and
 * only then opens the pay-method popup. One test checks the blocking toast, one pays by marking
 * the order paid on the server and posting the payment answer, then finds the order and
 * certificate listed, and one shows the ask-again dialog for a user who already holds a paid
 * certificate. The private helpers wait for each dialog and list before the test reads it.
 */
package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Message;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cert.dialog.CertPaymentTipDialog;

import backend.PaidOrders;

import cert.orglist.UserCertListFragment;

import dialog.ImportantDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;

import org.garsator.esign.Screens;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityCertPaymentBinding;
import org.garsator.esign.databinding.FragmentUserCertBinding;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.cert.CertPaymentActivity;
import org.garsator.esign.ui.cert.CertPaymentSuccessActivity;
import org.garsator.esign.ui.cert.CertPlatformActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.mine.OrderCenterActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pay.AlipayHelper;

/** Job 9: buying a certificate from the start, and the checks before buying. */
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
        // The manager's fragment at index 1 is the personal tab; index 0 holds the unit tab.
        UserCertListFragment personal = (UserCertListFragment) manager.fragments.get(1);
        tap(((FragmentUserCertBinding) personal.getBinding()).btnBuy);
        CertPaymentActivity pay = (CertPaymentActivity) next();
        ActivityCertPaymentBinding b = pay.getDataBinding();
        assertFalse(b.btnBuy.isShown()); // nothing to buy before a platform is picked

        pickFirstPlatform(b);

        // the screen picks the first certificate and package itself; the agreement is left to the user
        tap(b.btnBuy);
        assertEquals("请阅读并同意《示例平台电子支付协议》", toast());
        // Ticking the agreement is the only change between the refused tap and the next one, so
        // the notice dialog appearing shows the agreement was the last missing check.
        tap(b.agreeView);
        tap(b.btnBuy);
        // The test ends once the notice appears, without acknowledging it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CertPaymentTipDialog);
    }

    @Test
    public void buyFromStartUnpaidThenPaidListsOrder() {
        // Orders are looked up by phone below, so a number used by this test only keeps the count
        // of exactly one order.
        String phone = "13800091002";
        String token = loginOnServer(phone);
        realNameOnServer(token, "周八");
        MainActivity main = startMain(phone, token);
        CertPaymentActivity pay = openPayment(main);
        ActivityCertPaymentBinding b = pay.getDataBinding();
        pickFirstPlatform(b);
        assertEquals("示例公共资源交易平台", b.tvPlatform.getText().toString());
        assertTrue(Screens.texts(b.packageListView).contains("1年"));
        tap(b.agreeView);
        tap(b.btnBuy);
        // The notice dialog must be acknowledged before the pay-method popup appears, so knowTip
        // runs before payPopup.
        knowTip();
        Dialog popup = payPopup();
        // The popup must show the price of the picked package and both pay methods before
        // confirming.
        assertTrue(Screens.texts(popup.getWindow().getDecorView()).containsAll(Arrays.asList("100.00", "支付宝", "微信支付")));
        tap(popup.findViewById(R.id.btn_confirm));
        // the Alipay SDK (no Alipay app here) answers that the order was not paid
        waitFor(() -> "订单支付失败".equals(toast()));
        // A failed payment leaves the payment screen open for another try.
        assertFalse(pay.isFinishing());
        // The server has recorded exactly one order, yet the paid-order listing stays empty while
        // it is unpaid.
        List<String> orders = PaidOrders.orderIds(server.state(), phone);
        assertEquals(1, orders.size());
        assertEquals(0, paidOrders(token).length());

        // the order is paid (only tests can), and Alipay's answer for it reaches the app
        PaidOrders.markPaid(server.state(), orders.get(0));
        // The message goes to the helper's handler with a result map, the way an answer from the
        // Alipay SDK would; because the server now has the order paid, the app moves on to the
        // success screen.
        Message.obtain(AlipayHelper.Companion.getHandler(), 6406, Collections.singletonMap("resultStatus", "9000")).sendToTarget();
        CertPaymentSuccessActivity success = (CertPaymentSuccessActivity) next();
        assertTrue(pay.isFinishing());
        tap(success.dialog.binding.confirmButton);
        // The check passes whether the activity drops the dialog reference or keeps it dismissed.
        assertFalse(success.dialog != null && success.dialog.isShowing());
        TextView link = success.getDataBinding().textSecondary;
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        OrderCenterActivity center = (OrderCenterActivity) next();
        // pass(20) runs inside each poll so the list gets a frame to lay out its rows before their
        // texts are read.
        waitFor(() -> {
            pass(20);
            return Screens.texts(center.getWindow().getDecorView()).contains("示例CA RSA证书");
        });
        assertTrue(Screens.texts(center.getWindow().getDecorView()).contains("1年"));
        // Once paid, the same order appears in the server's paid-order listing.
        assertEquals(1, paidOrders(token).length());

        // back home, the certificate manager lists the certificate bought
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        // The certificate list is taken from the personal tab again, after returning to home and
        // reopening the manager.
        RecyclerView certs = ((UserCertListFragment) manager.fragments.get(1)).getRecyclerView();
        waitFor(() -> {
            pass(20);
            return Screens.texts(certs).stream().anyMatch(t -> t.contains("示例CA RSA证书"));
        });
    }

    @Test
    public void validCertificateAsksToBuyAgain() {
        String phone = "13800091003";
        String token = loginOnServer(phone);
        realNameOnServer(token, "吴九");
        // a personal certificate on the first platform, paid (by the test, as only tests can)
        call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-01-12").add("certType", "01")
                .add("payMethod", "00").add("certCode", "C01").add("certAlgorithm", "01").add("paymentAmount", "100.00").build());
        // The order is marked paid before the app starts, so when the same first platform is
        // picked the user already holds a paid certificate there.
        PaidOrders.markPaid(server.state(), PaidOrders.orderIds(server.state(), phone).get(0));
        MainActivity main = startMain(phone, token);
        ActivityCertPaymentBinding b = openPayment(main).getDataBinding();
        pickFirstPlatform(b);
        tap(b.agreeView);

        tap(b.btnBuy);
        knowTip();
        // Holding a paid certificate, buying now asks first whether to continue, with continue and
        // cancel choices.
        ImportantDialog ask = askAgain();
        assertTrue(Screens.texts(ask.getWindow().getDecorView()).containsAll(Arrays.asList("继续购买", "取消购买")));
        tap(ask.binding.tvCancel);
        // pass(500) gives a pay popup time to appear had cancelling wrongly let the purchase go
        // on.
        pass(500);
        assertFalse(ask.isShowing());
        assertFalse(payPopupShowing());

        // A second attempt repeats the notice, and this time continuing must open the pay-method
        // popup.
        tap(b.btnBuy);
        knowTip();
        ImportantDialog again = askAgain();
        tap(again.binding.tvSure);
        payPopup();
    }

    /** Waits out the purchase notice's count-down and taps 我已知悉. */
    private static void knowTip() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CertPaymentTipDialog);
        // The cast follows the wait, so it takes the notice dialog now on top, not an earlier
        // dialog.
        CertPaymentTipDialog tip = (CertPaymentTipDialog) ShadowDialog.getLatestDialog();
        pass(3100);
        tap(tip.binding.secondTextView);
    }

    /** The 支付提示 dialog asking whether to buy again, once it is showing. */
    private static ImportantDialog askAgain() {
        // isShowing is checked too because a dismissed ask-again dialog from an earlier round can
        // still be the latest until a new one is shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImportantDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ImportantDialog) ShadowDialog.getLatestDialog();
    }

    private static JSONArray paidOrders(String token) {
        // Returns the data array from the first page of at most 10 paid certificate orders for
        // this token.
        return call(token, "payment/pageCertOrder", new FormBody.Builder().add("currentPage", "1").add("pageSize", "10").build())
                .optJSONArray("data");
    }

    private static boolean payPopupShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The pay-method popup is recognised by holding an R.id.rv_client view, since it is
            // shown in a plain dialog window.
            if (d.isShowing() && d.findViewById(R.id.rv_client) != null) {
                return true;
            }
        }
        return false;
    }

    /** The pay-method popup (XPopup shows it in a dialog window), once it is showing. */
    private static Dialog payPopup() {
        // A one-element array lets the lambda hand the found dialog out, as lambdas can capture
        // only effectively final locals.
        Dialog[] popup = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.rv_client) != null) {
                    // There is no break, so when several dialogs match, the last showing one in
                    // the list is kept.
                    popup[0] = d;
                }
            }
            return popup[0] != null;
        });
        return popup[0];
    }

    /**
     * Repeats the navigation of the first test: open the manager from home, switch to the personal
     * tab, tap its buy button.
     */
    private static CertPaymentActivity openPayment(MainActivity main) {
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        UserCertListFragment personal = (UserCertListFragment) manager.fragments.get(1);
        tap(((FragmentUserCertBinding) personal.getBinding()).btnBuy);
        return (CertPaymentActivity) next();
    }

    private static void pickFirstPlatform(ActivityCertPaymentBinding b) {
        tap(b.platformView);
        CertPlatformActivity platforms = (CertPlatformActivity) next();
        RecyclerView platformList = platforms.getRecyclerView();
        waitFor(() -> {
            pass(20); // a frame, for the list's layout
            return platformList.getChildCount() > 0;
        });
        // Tapping the first platform row returns the choice to the payment screen, which then
        // loads certificates and packages for it.
        tap(platformList.getChildAt(0));
        pass(100);
        // Both lists must have bound rows, because the screen preselects the first certificate and
        // package from them.
        waitFor(() -> {
            pass(20);
            return b.certListView.getChildCount() > 0 && b.packageListView.getChildCount() > 0;
        });
    }
}
