/*
 * Walks the organization register form down two branches. In the first, a user who is not the
 * legal representative registers a mainland company, is verified by the payment check, and then
 * sends a manager letter. In the second, a company in another region is registered by hand with
 * uploaded documents. The register helper opens the form for a fresh verified user and fills
 * region, name and code, leaving the legal representative fields to each test. The server is
 * seeded or audited directly so the review screens can move on. A third test checks the order of
 * the legal representative checks.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.util.List;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityOrgRegisterBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterManualBinding;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentBindingImpl;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentVerifyBinding;
import org.garsator.esign.model.bean.OrgBankBean;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgRegisterActivity;
import org.garsator.esign.ui.org.OrgRegisterManagerAuthActivity;
import org.garsator.esign.ui.org.OrgRegisterManagerAuthReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterManualActivity;
import org.garsator.esign.ui.org.OrgRegisterManualReviewActivity;
import org.garsator.esign.ui.org.OrgRegisterPaymentActivity;
import org.garsator.esign.ui.org.OrgRegisterPaymentVerifyActivity;
import org.garsator.esign.ui.org.OrgRegisterSuccessActivity;
import org.garsator.esign.ui.org.OrgRegisterTypeSelectActivity;
import org.garsator.esign.ui.org.OrgSelectBankActivity;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 15: registering an organization for someone else by the payment check, and for another region by hand. */
@RunWith(RobolectricTestRunner.class)
public class OrgRegisterRoutesTest extends OrgTestBase {

    private static ActivityOrgRegisterBindingImpl form(OrgRegisterActivity register) {
        return (ActivityOrgRegisterBindingImpl) register.getDataBinding();
    }

    /** Opens the register form from the org tab, picks the region in this row and fills the organization. */
    private static OrgRegisterActivity register(String phone, String name, int region, String orgName, String code) {
        // The user gets a fresh id number, so this user is never the seeded company's legal
        // representative.
        MainActivity main = startOnOrgTab(phone, verifiedUser(phone, name, newIdNumber()));
        tap(view(main, R.id.createOrg));
        OrgRegisterActivity register = (OrgRegisterActivity) next();
        tap(form(register).registerAreaLayout);
        RecyclerView list = ((SelectAreaActivity) next()).getDataBinding().listView;
        waitFor(() -> list.getChildCount() > 1);
        // Row 0 gives region "000214" and row 1 gives "000215", as the tests assert.
        list.getChildAt(region).performClick();
        pass(0);
        type(form(register).orgNameView, orgName);
        type(form(register).orgCodeView, code);
        return register;
    }

    /** The screen below comes to the front again when the one above it closes. */
    private static void backTo(Activity below) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming the lower screen runs its resume logic as if the screen above
        // had closed.
        instrumentation.callActivityOnPause(below);
        instrumentation.callActivityOnResume(below);
        pass(0);
    }

    @Test
    public void byPaymentForAnotherLegalRepresentative() throws Exception {
        // The name is given the code's characters from index 11 on, so each code gives its own
        // company name.
        String legalId = newIdNumber(), code = newOrgCode(), orgName = "广州测试贸易有限公司" + code.substring(11);
        // The seeded legal representative's name and id are the ones typed below, so the form's
        // company check matches them.
        server.state().addRegisteredCompany(orgName, code.toUpperCase(), "周九", legalId);
        OrgRegisterActivity register = register("13800151011", "孙八", 0, orgName, code);
        type(form(register).legalNameView, "周九"); // 我不是法定代表人
        type(form(register).legalIdView, legalId);
        // The region name view acts as submit, as the checks test below shows.
        tapAgain(form(register).regionNameView);
        OrgRegisterTypeSelectActivity type = (OrgRegisterTypeSelectActivity) next();
        String orgId = server.state().orgIdByName(orgName);
        // The paymentAuth choice is tapped only after the organization info has loaded.
        waitFor(() -> type.getViewModel().getOrgInfo().get() != null);
        tap(type.getDataBinding().paymentAuth);

        OrgRegisterPaymentActivity payment = (OrgRegisterPaymentActivity) next();
        ActivityOrgRegisterPaymentBindingImpl p = (ActivityOrgRegisterPaymentBindingImpl) payment.getDataBinding();
        assertEquals(orgName, p.orgNameView.getText().toString());
        type(p.accountInput, "6222020200112233");
        tap(p.selectBankLayout);
        OrgSelectBankActivity banks = (OrgSelectBankActivity) next();
        RecyclerView list = banks.getDataBinding().recyclerView;
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        // The adapter position of the second visible row is used to index the data, since child
        // index and adapter position can differ.
        int position = list.getChildAdapterPosition(row);
        row.performClick();
        pass(0);
        List<OrgBankBean> data = banks.bankAdapter.getData();
        OrgBankBean bank = data.get(position);
        assertEquals(Boolean.TRUE, bank.getSelected());
        // Exactly one bank may be marked selected after the tap.
        assertEquals(1, data.stream().filter(b -> Boolean.TRUE.equals(b.getSelected())).count());
        assertTrue(banks.isFinishing());
        assertEquals(bank.getBankName(), p.bankNameView.getText().toString());
        tapAgain(p.confirmView);

        OrgRegisterPaymentVerifyActivity verify = (OrgRegisterPaymentVerifyActivity) next();
        ActivityOrgRegisterPaymentVerifyBinding v = verify.getDataBinding();
        waitFor(() -> verify.paymentRecord != null);
        assertEquals("6222020200112233", v.bankAccountView.getText().toString());
        // The verify screen starts with three attempts. A wrong amount drops it to two and shows
        // the matching toast.
        assertEquals("剩余验证次数：3/3", v.explainView2.getText().toString());
        type(v.moneyInput, "99.99");
        tap(v.confirmView);
        waitFor(() -> "剩余验证次数：2/3".contentEquals(v.explainView2.getText()));
        assertEquals("金额不正确，还可验证2次", toast());
        // The server's last payment amount for the organization is the right answer.
        type(v.moneyInput, server.state().lastPaymentAmount(orgId));
        tap(v.confirmView);
        OrgRegisterManagerAuthActivity auth = (OrgRegisterManagerAuthActivity) next();
        assertEquals("验证成功", toast());
        // nameView acts as submit on this screen. Without the letter image it only shows a toast.
        tap(auth.getDataBinding().nameView);
        assertEquals("请上传认证授权书", toast());
        pick(auth.getDataBinding().authImageView, "letter.png");
        tapAgain(auth.getDataBinding().nameView);
        sure(confirmDialog()); // 转人工审核
        OrgRegisterManagerAuthReviewActivity review = (OrgRegisterManagerAuthReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        server.state().auditOrg(orgId, true, null);
        tap(review.getDataBinding().refreshButton);
        // The review reload is not immediate, so time is moved on before polling the title.
        pass(300);
        waitFor(() -> "审核通过".contentEquals(review.getDataBinding().statusTitle.getText()));
        tapAgain(review.getDataBinding().refreshButton);
        assertTrue(review.isFinishing());
        // After the review closes itself, the verify screen below is resumed, and that opens the
        // success screen.
        backTo(verify);
        assertEquals(OrgRegisterSuccessActivity.class, next().getClass());
    }

    @Test
    public void byHandForAnotherRegion() throws Exception {
        // A suffix from 0 to 9999 keeps the name new from run to run.
        String orgName = "香港测试有限公司" + System.nanoTime() % 10_000;
        OrgRegisterActivity register = register("13800151012", "吴十", 1, orgName, newOrgCode());
        assertEquals("000215", register.regionCode);
        type(form(register).legalNameView, "陈一");
        // The legal representative's id is not a mainland id number.
        type(form(register).legalIdView, "A1234567");
        tapAgain(form(register).regionNameView);
        OrgRegisterManualActivity manual = (OrgRegisterManualActivity) next();
        ActivityOrgRegisterManualBinding m = manual.getDataBinding();
        tap(m.commitView);
        // Uploads are checked in order: the licence first, then the back of the ID card once the
        // licence and front are given.
        assertEquals("请上传营业执照", toast());
        pick(m.licenseImage, "license.png");
        pick(m.frontImage, "front.png");
        tap(m.commitView);
        assertEquals("请上传法定代表人证件照反面", toast());
        pick(m.backImage, "back.png");
        tap(m.commitView);
        OrgRegisterManualReviewActivity review = (OrgRegisterManualReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        server.state().auditOrg(server.state().orgIdByName(orgName), false, "证件照不清晰");
        tap(review.getDataBinding().refreshButton);
        pass(300);
        waitFor(() -> "审核拒绝".contentEquals(review.getDataBinding().statusTitle.getText()));
        // The refusal reason given to auditOrg leads the status message.
        assertTrue(review.getDataBinding().statusMsg.getText().toString().startsWith("证件照不清晰"));
        tapAgain(review.getDataBinding().refreshButton); // 删除重新注册
        sure(confirmDialog());
        assertEquals(OrgRegisterActivity.class, next().getClass());
        // Confirming the delete removes the organization from the server, so its name no longer
        // resolves to an id.
        assertNull(server.state().orgIdByName(orgName));
    }

    @Test
    public void legalRepresentativeChecks() {
        // The legal representative name is checked before the id number.
        OrgRegisterActivity register = register("13800151013", "郑二", 0, "某某科技有限公司", newOrgCode());
        tapAgain(form(register).regionNameView);
        assertEquals("请输入法定代表人姓名", toast());
        type(form(register).legalNameView, "王三");
        tapAgain(form(register).regionNameView);
        assertEquals("请输入法定代表人证件号码", toast());
    }
}
