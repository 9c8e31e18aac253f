/*
 * Checks that every unfinished organization a user has is listed on the org tab, and that tapping
 * its row opens the screen for the step it stopped at. Seven organizations are set up for one user
 * through direct server calls, each left at a different step. The expected activity for each is
 * recorded in a map, in insertion order. The test then finds each organization's row through the
 * adapter's data, taps it, and compares the started intent's component and organization id.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.ui.org.OrgJoinReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterCertificateReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterManagerAuthActivity;
import org.garsator.esign.ui.org.OrgRegisterManagerAuthReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterManualReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterPaymentVerifyActivity;
import org.garsator.esign.ui.org.OrgRegisterTypeSelectActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the org list opens each unfinished organization at the step it has reached. */
@RunWith(RobolectricTestRunner.class)
public class OrgListRoutingTest extends OrgTestBase {

    /** Registers an organization as the app's register form does; its orgId. */
    private static String register(String token, String orgName, String legalName, String legalId, String region, boolean manual) {
        // The code is upper-cased once and used both to seed the server's company registry and in
        // the form. For a manual registration the company is not seeded, and three uploaded files
        // go with the form instead.
        String code = newOrgCode().toUpperCase();
        if (!manual) {
            server.state().addRegisteredCompany(orgName, code, legalName, legalId);
        }
        FormBody.Builder form = new FormBody.Builder().add("orgName", orgName).add("orgCode", code).add("regionCode", region)
                .add("legalRealName", legalName).add("legalIdNumber", legalId).add("legalRegister", "00")
                .add("manualAudit", manual ? "01" : "00");
        if (manual) {
            form.add("businessLicenseId", upload(token)).add("idCardFrontSide", upload(token)).add("idCardBackSide", upload(token));
        }
        return call(token, "org/orgInfoRegister", form.build()).optJSONObject("data").optString("orgId");
    }

    /** Starts the bank-transfer check, and answers it with the amount sent when verify is set. */
    private static String pay(String token, String orgId, String orgName, boolean verify) {
        call(token, "org/verificationIdenNewPay", new FormBody.Builder().add("orgId", orgId).add("accountNo", "6222020200112233")
                .add("accountBank", "中国工商银行").add("keyName", orgName).build());
        // Without verify, the organization is left waiting for the amount, which is the
        // payment-verify route below.
        if (verify) {
            call(token, "org/verifyIdenNewPay", new FormBody.Builder().add("orgId", orgId)
                    .add("paymentAmount", server.state().lastPaymentAmount(orgId)).build());
        }
        // The orgId is returned so that pay can wrap register in a single expression.
        return orgId;
    }

    @Test
    public void eachUnfinishedOrgOpensItsStep() {
        String ownerId = newIdNumber();
        String ownerToken = verifiedUser("13800151021", "冯五", ownerId);
        String joined = certifiedOrgOnServer(ownerToken, "成都路由测试有限公司", "冯五", ownerId);
        String token = verifiedUser("13800151022", "褚六", newIdNumber());
        // The join request is never audited, so this organization stays at its join review.
        call(token, "org/applyJoinOrg", new FormBody.Builder().add("orgId", joined).add("joinReason", "同事").build());
        String other = newIdNumber();
        // Registered, paid and verified, then a manager letter is uploaded with manualAudit "01"
        // and verifyType "01". This is the manager-auth review route.
        String letter = pay(token, register(token, "成都授权测试有限公司", "卫七", other, "000214", false), "成都授权测试有限公司", true);
        call(token, "org/uploadFileCertification", new FormBody.Builder().add("orgId", letter).add("managerAuthLetterId", upload(token))
                .add("manualAudit", "01").add("verifyType", "01").build());
        // Registered only, then the three document ids are sent with verifyType "02". This is the
        // certificate review route.
        String documents = register(token, "成都文件测试有限公司", "卫七", other, "000214", false);
        call(token, "org/uploadFileCertification", new FormBody.Builder().add("orgId", documents).add("verifyType", "02")
                .add("businessLicenseId", upload(token)).add("bankAccountProveId", upload(token))
                .add("managerAuthLetterId", upload(token)).build());

        Map<String, Class<? extends Activity>> routes = new LinkedHashMap<>();
        routes.put(joined, OrgJoinReviewActivity.class);
        // Registered but given no verification, so its row should open the type selection.
        routes.put(register(token, "成都注册测试有限公司", "卫七", other, "000214", false), OrgRegisterTypeSelectActivity.class);
        routes.put(pay(token, register(token, "成都打款测试有限公司", "卫七", other, "000214", false), "成都打款测试有限公司", false),
                OrgRegisterPaymentVerifyActivity.class);
        routes.put(pay(token, register(token, "成都验证测试有限公司", "卫七", other, "000214", false), "成都验证测试有限公司", true),
                OrgRegisterManagerAuthActivity.class);
        routes.put(letter, OrgRegisterManagerAuthReviewActivity.class);
        routes.put(documents, OrgRegisterCertificateReviewActivity.class);
        // Registered by hand for region "000215" with a non-mainland id, so its row should open
        // the manual review.
        routes.put(register(token, "澳门人工测试有限公司", "蒋八", "M1234567", "000215", true), OrgRegisterManualReviewActivity.class);

        RecyclerView orgs = OrgJoinTest.list(view(startOnOrgTab("13800151022", token), R.id.flContainer));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) orgs.getAdapter();
        // The size check holds only because this user has exactly these seven organizations.
        waitFor(() -> adapter.getData().size() == routes.size()); // the placeholder footer shows before org/listOrgInfoAll answers
        for (Map.Entry<String, Class<? extends Activity>> route : routes.entrySet()) {
            List<?> data = adapter.getData();
            // The adapter position is the header count plus the index in data. For example, with
            // one header and the organization at data index 2, the row is 3. An orgId missing from
            // data runs past the end and throws.
            int row = adapter.getHeaderLayoutCount();
            while (!route.getKey().equals(((OrgInfoBean) data.get(row - adapter.getHeaderLayoutCount())).getOrgId())) {
                row++;
            }
            // This is an effectively final copy for the lambda, because row keeps changing.
            int position = row;
            orgs.scrollToPosition(position);
            // scrollToPosition only asks for a scroll, so the view holder is polled until it
            // exists.
            waitFor(() -> orgs.findViewHolderForAdapterPosition(position) != null);
            pass(1010);
            tap(orgs.findViewHolderForAdapterPosition(position).itemView);
            Intent opened = next().getIntent();
            assertEquals(route.getValue().getName(), opened.getComponent().getClassName());
            OrgInfoBean bean = opened.getParcelableExtra("orgInfo");
            // Screens receive the organization either as a parcelable "orgInfo" extra or as a
            // plain "orgId" string, so both are checked.
            assertEquals(route.getKey(), bean != null ? bean.getOrgId() : opened.getStringExtra("orgId"));
        }
    }
}
