package org.garsator.esign.cert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cert.orglist.UserCertListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.ui.cert.CertAuthWebActivity;
import org.garsator.esign.ui.cert.CertDetailActivity;
import org.garsator.esign.ui.cert.CertManagerActivity;
import org.garsator.esign.ui.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 8: the certificate manager's personal tab: a bought certificate, its details, and the CA identity check. */
@RunWith(RobolectricTestRunner.class)
public class CertManagerTest extends CertTestBase {

    @Test
    public void personalCertificateDetailsAndIdentityCheck() throws Exception {
        String phone = "13800081001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "赵六");
        String orderId = call(token, "payment/prePaymentCert", new FormBody.Builder().add("packageId", "P001-01-12")
                .add("certType", "01").add("payMethod", "00").add("certCode", "C01").add("certAlgorithm", "01")
                .add("paymentAmount", "100.00").build()).getJSONObject("data").getString("orderId");
        server.state().markOrderPaidForTest(orderId);

        MainActivity main = startMain(phone, token);
        tap(view(main, R.id.btn_user));
        CertManagerActivity manager = (CertManagerActivity) next();
        tap(clickable(withText(manager.getWindow().getDecorView(), "个人证书")));
        RecyclerView list = ((UserCertListFragment) manager.fragments.get(1)).getRecyclerView();
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.btn_auth).getVisibility() == View.VISIBLE);
        pass(100);

        tap(list.getChildAt(0));
        assertEquals(CertDetailActivity.class, next().getClass());

        tap(list.getChildAt(0).findViewById(R.id.btn_auth));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        CertAuthWebActivity web = (CertAuthWebActivity) next();
        // the WebView does not load pages here: the page is fetched as the WebView would, then its return link is followed
        String back = returnLink(web.getIntent().getStringExtra("url"));
        web.shouldOverrideCustomUrl(back);
        ShadowActivity shadowWeb = shadowOf(web);
        assertEquals(Activity.RESULT_OK, shadowWeb.getResultCode());
        assertEquals("PASS", shadowWeb.getResultIntent().getStringExtra("orderStatus"));
        shadowOf(manager).receiveResult(request, shadowWeb.getResultCode(), shadowWeb.getResultIntent());
        pass(100);
        CertListBean row = (CertListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals("PASS", row.getOrderStatus());
    }

    private static String returnLink(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            Matcher m = Pattern.compile("id=\"back\" href=\"([^\"]+)\"").matcher(response.body().string());
            if (!m.find()) {
                throw new AssertionError("no return link on " + url);
            }
            return m.group(1).replace("&amp;", "&");
        }
    }
}
