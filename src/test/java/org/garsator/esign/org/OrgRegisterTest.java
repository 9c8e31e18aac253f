/*
 * Registers a mainland organization through the UI as its own legal representative and takes it by
 * the documents route to the success screen. The server is seeded to know the company and then
 * approves it directly. A second test checks that submitting shows toasts in order for region,
 * name and credit code.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityOrgRegisterBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterCertificateBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgRegisterActivity;
import org.garsator.esign.ui.org.OrgRegisterCertificateActivity;
import org.garsator.esign.ui.org.OrgRegisterCertificateReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterSuccessActivity;
import org.garsator.esign.ui.org.OrgRegisterTypeSelectActivity;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: a verified user registers an organization as its legal representative, by documents. */
@RunWith(RobolectricTestRunner.class)
public class OrgRegisterTest extends OrgTestBase {

    private static OrgRegisterActivity openRegister(String phone, String name, String id) {
        // The id number goes to the user, and the test seeds the company with the same id, so the
        // user is its legal representative.
        MainActivity main = startOnOrgTab(phone, verifiedUser(phone, name, id));
        tap(view(main, R.id.createOrg));
        return (OrgRegisterActivity) next();
    }

    private static ActivityOrgRegisterBindingImpl form(OrgRegisterActivity register) {
        return (ActivityOrgRegisterBindingImpl) register.getDataBinding();
    }

    private static void pickMainland(OrgRegisterActivity register) {
        tap(form(register).registerAreaLayout);
        SelectAreaActivity areas = (SelectAreaActivity) next();
        RecyclerView list = areas.getDataBinding().listView;
        // Row 0 is taken once the list shows more than one row, and it must set regionCode
        // "000214".
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        pass(0);
        assertEquals("000214", register.regionCode);
    }

    @Test
    public void byDocuments() throws Exception {
        String id = newIdNumber();
        OrgRegisterActivity register = openRegister("13800151001", "赵六", id);
        String code = newOrgCode();
        // The registry gets the upper-cased code, while the form is given the code as generated.
        server.state().addRegisteredCompany("深圳测试科技有限公司", code.toUpperCase(), "赵六", id);
        pickMainland(register);
        type(form(register).orgNameView, "深圳测试科技有限公司");
        type(form(register).orgCodeView, code);
        // The second child of the first tab strip is the 我是法定代表人 tab. It fills the legal name from
        // the user, as asserted next.
        tap(((ViewGroup) form(register).tabLayout.getChildAt(0)).getChildAt(1)); // 我是法定代表人
        assertEquals("赵六", form(register).legalNameView.getText().toString());
        tap(form(register).regionNameView);
        OrgRegisterTypeSelectActivity type = (OrgRegisterTypeSelectActivity) next();
        String orgId = server.state().orgIdByName("深圳测试科技有限公司");
        // The type screen receives the orgId the server stored for the name.
        assertEquals(orgId, type.orgId);
        pass(500);
        waitFor(() -> type.getViewModel().getOrgInfo().get() != null);
        tap(type.getDataBinding().certFileAuth);
        OrgRegisterCertificateActivity certificate = (OrgRegisterCertificateActivity) next();
        ActivityOrgRegisterCertificateBinding b = certificate.getDataBinding();
        // The authorization letter section is hidden on this route, so only the licence and bank
        // images are picked.
        assertEquals(android.view.View.GONE, b.authLetterLayout.getVisibility());
        pick(b.licenseImageView, "license.png");
        pick(b.bankImageView, "bank.png");
        tap(b.commitButton);
        OrgRegisterCertificateReviewActivity review = (OrgRegisterCertificateReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        server.state().auditOrg(orgId, true, null);
        tap(review.getDataBinding().refreshButton);
        pass(300);
        waitFor(() -> "审核通过".contentEquals(review.getDataBinding().statusTitle.getText()));
        // Once approved, the same refresh button leads on to the success screen.
        tap(review.getDataBinding().refreshButton);
        assertEquals(OrgRegisterSuccessActivity.class, next().getClass());
    }

    @Test
    public void checks() {
        OrgRegisterActivity register = openRegister("13800151002", "钱七", newIdNumber());
        // Each submit with the next field still empty must show the toast for that field.
        tapAgain(form(register).regionNameView);
        assertEquals("请选择单位注册地", toast());
        pickMainland(register);
        tapAgain(form(register).regionNameView);
        assertEquals("请输入单位名称", toast());
        type(form(register).orgNameView, "某某单位");
        tapAgain(form(register).regionNameView);
        assertEquals("请输入统一社会信用代码", toast());
    }
}
