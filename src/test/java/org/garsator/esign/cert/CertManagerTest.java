/*
 * Exercises the certificate manager under Robolectric, with certificate orders created and marked
 * paid on the test server before the app starts. The personal test opens a certificate row's
 * details and runs the CA identity check. The CA web screen loads no pages here, so its page is
 * fetched with OkHttp and its return link handed to the activity. The web screen's result is then
 * delivered to the manager with receiveResult, using the intent peeked when the web screen
 * started. The unit test first chooses an organisation, passes a notice dialog and reproduces the
 * manager's pause and resume around the result so it reloads its list. The third test sets audit
 * states on the server and checks the dialog each status button opens.
 */
package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.cert.dialog.CertAuthAuditingDialog;
import app.cert.dialog.OrgCertAuthNoticeDialog;

import backend.PaidOrders;

import cert.orglist.OrgCertListFragment;

import cert.orglist.UserCertListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import dialog.ConfirmDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.garsator.esign.R;
import org.garsator.esign.databinding.FragmentOrgCertBinding;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.ui.cert.CertAuthWebActivity;
import org.garsator.esign.ui.cert.CertDetailActivity;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.cert.fragment.OrgCertFragment;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.pub.SelectOrgActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 8: the certificate manager: personal and unit tabs, a bought certificate, its details, the CA identity check and its review states. */
@RunWith(RobolectricTestRunner.class)
public class CertManagerTest extends CertTestBase {

    @Test
    public void personalCertificateDetailsAndIdentityCheck() throws Exception {
        String phone = "13800081001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "赵六");
        // The prepayment reply carries the new order id under data; marking it paid makes the
        // certificate appear in the manager.
        String orderId = call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-01-12")
                .add("certType", "01").add("payMethod", "00").add("certCode", "C01").add("certAlgorithm", "01")
                .add("paymentAmount", "100.00").build()).getJSONObject("data").getString("orderId");
        PaidOrders.markPaid(server.state(), orderId);

        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        RecyclerView list = ((UserCertListFragment) manager.fragments.get(1)).getRecyclerView();
        // The row's auth button becoming visible shows the row is bound to loaded data, not only
        // laid out.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.btn_auth).getVisibility() == View.VISIBLE);
        pass(100);

        tap(list.getChildAt(0));
        // The details screen is taken with next() here, so the next started activity read below is
        // the CA page.
        assertEquals(CertDetailActivity.class, next().getClass());

        tap(list.getChildAt(0).findViewById(R.id.btn_auth));
        // peekNextStartedActivity leaves the intent queued for next(), and it is kept as the
        // request the manager's result will answer.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CertAuthWebActivity web = (CertAuthWebActivity) next();
        // the WebView does not load pages here: the page is fetched as the WebView would, then its return link is followed
        String back = returnLink(web.getIntent().getStringExtra("url"));
        // Following the return link as the WebView would finishes the web screen with RESULT_OK
        // and an orderStatus extra.
        web.shouldOverrideCustomUrl(back);
        ShadowActivity shadowWeb = shadowOf(web);
        assertEquals(Activity.RESULT_OK, shadowWeb.getResultCode());
        assertEquals("PASS", shadowWeb.getResultIntent().getStringExtra("orderStatus"));
        // Delivers the web screen's result to the manager as the answer to the peeked request.
        shadowOf(manager).receiveResult(request, shadowWeb.getResultCode(), shadowWeb.getResultIntent());
        pass(100);
        // The adapter's first item is read, not the row's text, so the check holds even before the
        // row is redrawn.
        CertListBean row = (CertListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals("PASS", row.getOrderStatus());
    }

    @Test
    public void unitCertificateThroughSelectOrg() throws Exception {
        String phone = "13800081101";
        String token = loginOnServer(phone);
        // The organisation created with the user as legal representative gives the orgId that the
        // unit order below is placed for.
        String orgId = legalRepOrgOnServer(token, "钱七", "示例证书测试有限公司");
        String orderId = call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-00-12")
                .add("certType", "00").add("orgId", orgId).add("payMethod", "00").add("certCode", "C01").add("certAlgorithm", "01")
                .add("paymentAmount", "300.00").build()).getJSONObject("data").getString("orderId");
        PaidOrders.markPaid(server.state(), orderId);

        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        // Index 0 of the manager's fragments is the unit tab.
        OrgCertFragment unit = (OrgCertFragment) manager.fragments.get(0);
        FragmentOrgCertBinding binding = (FragmentOrgCertBinding) unit.getBinding();
        tap(binding.switchOrg);
        SelectOrgActivity select = (SelectOrgActivity) next();
        waitFor(() -> select.getRecyclerView().getChildCount() > 0);
        tap(select.getRecyclerView().getChildAt(0));
        // Choosing an organisation finishes the picker and shows its name on the unit tab.
        assertTrue(select.isFinishing());
        assertEquals("示例证书测试有限公司", binding.tvOrgName.getText().toString());
        // The unit certificate list lives in the first child fragment of the unit tab.
        RecyclerView list = ((OrgCertListFragment) unit.getChildFragmentManager().getFragments().get(0)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.btn_auth).getVisibility() == View.VISIBLE);
        pass(100);

        tap(list.getChildAt(0));
        Activity detail = next();
        assertEquals(CertDetailActivity.class, detail.getClass());
        // The details screen of a unit certificate receives the chosen organisation's id as an
        // extra.
        assertEquals(orgId, detail.getIntent().getStringExtra("orgId"));

        // an org certificate first shows the authorization-letter notice, then applies
        tap(list.getChildAt(0).findViewById(R.id.btn_auth));
        // For a unit certificate the auth button first shows this notice, and only proceeding
        // starts the CA page.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof OrgCertAuthNoticeDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((OrgCertAuthNoticeDialog) ShadowDialog.getLatestDialog()).binding.proceedButton);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CertAuthWebActivity web = (CertAuthWebActivity) next();
        web.shouldOverrideCustomUrl(returnLink(web.getIntent().getStringExtra("url")));
        assertEquals("PASS", shadowOf(web).getResultIntent().getStringExtra("orderStatus"));
        // the manager was covered by the CA page: it gets the result, then shows again and reloads the list
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing, delivering the result, resuming and then calling the protected onPostResume by
        // reflection repeats the order a covered activity goes through when it returns; the reload
        // of the list depends on it.
        instrumentation.callActivityOnPause(manager);
        shadowOf(manager).receiveResult(request, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        instrumentation.callActivityOnResume(manager);
        ReflectionHelpers.callInstanceMethod(manager, "onPostResume");
        // The row must end up showing the authenticated status text after the reload.
        waitFor(() -> "已认证".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_auth_status)).getText()));
    }

    @Test
    public void auditingAndRejectedChecksShowTheirDialogs() throws Exception {
        String phone = "13800081201";
        String token = loginOnServer(phone);
        realNameOnServer(token, "孙八");
        String sn = null;
        // Two paid orders are made, one per algorithm code with its matching certificate code; the
        // first is set to under review and the second to rejected with a reason.
        for (String alg : new String[]{"01", "02"}) {
            String orderId = call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-01-12")
                    .add("certType", "01").add("payMethod", "00").add("certCode", alg.equals("01") ? "C01" : "C02").add("certAlgorithm", alg)
                    .add("paymentAmount", "100.00").build()).getJSONObject("data").getString("orderId");
            PaidOrders.markPaid(server.state(), orderId);
            if (alg.equals("01")) {
                // setCertAuditForTest returns a serial number, kept to compare with the review
                // dialog.
                sn = server.state().setCertAuditForTest(orderId, "AUDITING", null);
            } else {
                server.state().setCertAuditForTest(orderId, "REJECT", "身份证照片不清晰");
            }
        }

        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        RecyclerView list = ((UserCertListFragment) manager.fragments.get(1)).getRecyclerView();
        // Exactly two rows must be bound, one for each order.
        waitFor(() -> list.getChildCount() == 2);
        pass(100);

        tap(button(list, "审核中"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CertAuthAuditingDialog && ShadowDialog.getLatestDialog().isShowing());
        CertAuthAuditingDialog auditing = (CertAuthAuditingDialog) ShadowDialog.getLatestDialog();
        // The review dialog must show the serial number the server assigned to the order under
        // review.
        assertEquals(sn, auditing.binding.orderSnText.getText().toString());
        tap(auditing.binding.acknowledgeButton);
        assertFalse(auditing.isShowing());

        tap(button(list, "已拒绝"));
        ConfirmDialog rejected = confirmDialog();
        assertNotNull(withText(rejected.getWindow().getDecorView(), "审核拒绝"));
        assertNotNull(withText(rejected.getWindow().getDecorView(), "身份证照片不清晰"));
        // Confirming the rejection dialog reopens the CA page to apply again.
        sure(rejected);
        assertEquals(CertAuthWebActivity.class, next().getClass());
    }

    /** The action button of the row whose status shows this text. */
    private static View button(RecyclerView list, String status) {
        // Only rows currently attached to the RecyclerView are searched, so a row scrolled out of
        // view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (status.contentEquals(((TextView) row.findViewById(R.id.tv_auth_status)).getText())) {
                return row.findViewById(R.id.btn_auth);
            }
        }
        // Failing with the status text makes a missing row easy to tell from another failure.
        throw new AssertionError("no row " + status);
    }

    private static String returnLink(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // The page is fetched over HTTP with a new OkHttpClient, as the WebView would load it.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // The pattern needs the id attribute to come directly before href with one space
            // between, and captures the href value.
            Matcher m = Pattern.compile("id=\"back\" href=\"([^\"]+)\"").matcher(response.body().string());
            if (!m.find()) {
                throw new AssertionError("no return link on " + url);
            }
            // Only the &amp; entity is turned back into &, so the query parameters of the link are
            // separated again before it is followed.
            return m.group(1).replace("&amp;", "&");
        }
    }
}
