/*
 * Exercises the organization tab of SealManagerActivity: making a seal on OrgMakeSealActivity,
 * applying for the legal representative's seal with an authorization letter and its review, the
 * rules that hide or refuse making, and the layout of the drawn seal. Users and certified orgs are
 * set up directly on the server through the base class's helpers before the UI is driven. make
 * joins the tab's make button, the type popup and the make screen, and returns only once a seal
 * type is selected. The layout test renders OrgSealView into bitmaps one text at a time and checks
 * that each pair of parts leaves at least one empty pixel between them.
 */
package org.garsator.esign.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.seal.orglist.OrgSealListFragment;

import okhttp3.FormBody;

import org.garsator.esign.databinding.ActivityOrgMakeSealBinding;
import org.garsator.esign.databinding.FragmentOrgSealBinding;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgAuthManageActivity;
import org.garsator.esign.ui.pub.SelectOrgActivity;
import org.garsator.esign.ui.seal.ApplyLegalSealActivity;
import org.garsator.esign.ui.seal.ApplyLegalSealStatusActivity;
import org.garsator.esign.ui.seal.OrgMakeSealActivity;
import org.garsator.esign.ui.seal.SealManagerActivity;
import org.garsator.esign.ui.seal.fragment.OrgSealFragment;
import org.garsator.esign.view.OrgSealView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Job 14: organization seals and the legal representative's seal authorization. */
@RunWith(RobolectricTestRunner.class)
public class OrgSealTest extends SealTestBase {

    /** The unit tab's make button, its popup, and the make screen it opens. */
    private static OrgMakeSealActivity make(OrgSealFragment tab) {
        tap(((FragmentOrgSealBinding) tab.getBinding()).btnMake);
        // optionOneLayout, the popup's first option, is the one that opens OrgMakeSealActivity.
        tap(makeTypeDialog().binding.optionOneLayout);
        OrgMakeSealActivity make = (OrgMakeSealActivity) next();
        // selectedSealType is set once the seal types arrive; callers rely on it, and the default
        // choice is 公章 as both tests that make seals assert.
        waitFor(() -> make.selectedSealType != null);
        return make;
    }

    @Test
    public void makeOrgSealAndApplyForLegalSeal() throws Exception {
        String phone = "13800140001";
        String token = loginOnServer(phone);
        realNameOnServer(token, "赵小六");
        // The org id returned here is used later to list the org's seals on the server.
        String orgId = certifiedOrgOnServer(token, "示例印章测试有限公司", "王五");
        MainActivity main = startMain(phone, token);
        SealManagerActivity seals = openSeals(main);
        OrgSealFragment tab = (OrgSealFragment) seals.fragments.get(0);
        FragmentOrgSealBinding binding = (FragmentOrgSealBinding) tab.getBinding();

        tap(binding.switchOrg);
        SelectOrgActivity select = (SelectOrgActivity) next();
        waitForRows(select.getRecyclerView(), 1);
        tap(select.getRecyclerView().getChildAt(0));
        // Picking the first org from SelectOrgActivity loads it into the tab, and with no seal yet
        // the tab shows the make-first tip.
        waitFor(() -> "单位暂未制作公章，请先制作公章".contentEquals(binding.tipsMsg.getText()) && binding.tipsView.getVisibility() == View.VISIBLE);
        assertEquals("示例印章测试有限公司", binding.tvOrgName.getText().toString());

        OrgMakeSealActivity make = make(tab);
        ActivityOrgMakeSealBinding form = make.getDataBinding();
        assertEquals("公章", make.selectedSealType.getSealName());
        type(form.etNo, "1101 0200 1");
        // Spaces are dropped from the number field: "1101 0200 1" is kept as 110102001.
        assertEquals("110102001", form.etNo.getText().toString());
        form.sbSize.setProgress(form.sbSize.getMax() / 2);
        form.sbWidth.setProgress(form.sbWidth.getMax() / 2);
        tap(form.blueTextView);
        // a kind with words under the star, then away and back: the list marks 公章 again, and the preview follows it
        tap(withText(form.sealType, "财务专用章"));
        comeBack(make);
        waitFor(() -> withText(form.sealType, "公章").isSelected());
        tap(form.btnConfirm);
        waitFor(make::isFinishing);
        assertEquals("印章制作成功", toast());
        // The server lists the new seal for the org, so the save reached the server and not only
        // the screen.
        assertEquals("公章", call(token, "seal/listSeal", new FormBody.Builder().add("orgId", orgId).build()).optJSONArray("data").optJSONObject(0).optString("sealName"));
        // After switching back to 公章 the view's text under the star is empty again; it is read by
        // reflection.
        assertEquals("", ReflectionHelpers.getField(form.orgSealView, "textThree"));
        comeBack(seals);
        // The tab's seal list is in the first of its child fragments, an OrgSealListFragment.
        RecyclerView list = ((OrgSealListFragment) tab.getChildFragmentManager().getFragments().get(0)).getRecyclerView();
        waitForRows(list, 1);
        // Once the org has a seal, the tip hides.
        waitFor(() -> binding.tipsView.getVisibility() == View.GONE);

        // the legal representative's seal: the authorization letter, reviewed by hand
        make = make(tab);
        tap(make.getDataBinding().applyLegalSeal);
        ApplyLegalSealActivity apply = (ApplyLegalSealActivity) next();
        // The picked picture is attached as the authorization letter.
        pick(apply.getDataBinding().authImage, "letter.png");
        tap(apply.getDataBinding().commitButton);
        // Committing asks whether to send the letter to manual review; confirming opens the status
        // screen.
        assertEquals("授权书需人工审核，是否转人工审核？", confirmDialog().binding.contentText.getText().toString());
        sure(confirmDialog());
        ApplyLegalSealStatusActivity status = (ApplyLegalSealStatusActivity) next();
        waitFor(() -> "审核中".contentEquals(status.getDataBinding().statusTitle.getText()));
        // The org's review is approved on the server, and the refresh below has to show that
        // result.
        server.state().auditOrg(orgId, true, null);
        tap(status.getDataBinding().refreshButton);
        pass(300); // the screen asks again after 250 ms
        waitFor(() -> "审核通过".contentEquals(status.getDataBinding().statusTitle.getText()));
    }

    @Test
    public void checks() throws Exception {
        String phone = "13800140002", memberPhone = "13800140003";
        String token = loginOnServer(phone);
        realNameOnServer(token, "钱小七");
        String orgId = certifiedOrgOnServer(token, "示例印章检查有限公司", "司马相如君");
        // The authorization letter is uploaded and the org approved on the server up front, so the
        // org's authorization is already through before the UI part starts.
        call(token, "org/uploadLegalSealAuthLetter", new FormBody.Builder().add("orgId", orgId)
                .add("legalSealAuthLetterId", upload(token)).add("manualAudit", "01").build());
        server.state().auditOrg(orgId, true, null);
        String memberToken = loginOnServer(memberPhone);
        realNameOnServer(memberToken, "孙小八");
        call(memberToken, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        // The member applies to join, and the manager approves the first task listed for the org
        // with taskProperty "00".
        call(token, "task/auditTask", new FormBody.Builder().add("taskId", call(token, "task/listTask", new FormBody.Builder()
                .add("orgId", orgId).add("taskProperty", "00").build()).optJSONArray("data").optJSONObject(0).optString("taskId"))
                .add("auditStatus", "01").build());

        // the manager: the legal representative's name has 5 characters, and the letter is required
        OrgSealFragment tab = (OrgSealFragment) openSeals(startMain(phone, token)).fragments.get(0);
        FragmentOrgSealBinding binding = (FragmentOrgSealBinding) tab.getBinding();
        // the make button shows before the org list arrives (the layout's default): made then, the screen gets no org
        waitFor(() -> binding.btnMake.getVisibility() == View.VISIBLE && "示例印章检查有限公司".contentEquals(binding.tvOrgName.getText()));
        OrgMakeSealActivity make = make(tab);
        // The make screen received the tab's org, which is why the wait above includes the org
        // name as well as the button.
        assertEquals(orgId, make.orgInfo.getOrgId());
        // The seal types load asynchronously, so the 法定代表人章 row is awaited before it is tapped.
        waitFor(() -> withText(make.getDataBinding().sealType, "法定代表人章") != null);
        tap(withText(make.getDataBinding().sealType, "法定代表人章"));
        assertEquals("法定代表人姓名不符合制作要求", confirmDialog().binding.titleText.getText().toString());
        // The refused choice leaves 公章 selected.
        assertEquals("公章", make.selectedSealType.getSealName());
        sure(confirmDialog());
        tap(make.getDataBinding().applyLegalSeal);
        ApplyLegalSealActivity apply = (ApplyLegalSealActivity) next();
        tap(apply.getDataBinding().commitButton);
        // The screen's own form still requires a letter, even though one was approved on the
        // server earlier.
        assertEquals("请上传法定代表人电子签章授权书", toast());

        // management passes to the member while the tab is open: the make screen gets no seal types
        call(token, "org/transformManager", new FormBody.Builder().add("orgId", orgId).add("targetUserId", userId(memberToken)).build());
        // The tab still shows the make button from before the transfer; the new make screen learns
        // from the server that this user is no longer manager.
        tap(binding.btnMake);
        tap(makeTypeDialog().binding.optionOneLayout);
        OrgMakeSealActivity stale = (OrgMakeSealActivity) next();
        waitFor(() -> "您不是该单位管理员".equals(toast()));
        tap(stale.getDataBinding().btnConfirm);
        // With no seal types loaded, confirming is refused with the choose-a-type toast.
        assertEquals("请选择印章类型", toast());

        // a member who is neither manager nor legal representative gets the hint to authorization management
        call(memberToken, "org/transformManager", new FormBody.Builder().add("orgId", orgId).add("targetUserId", userId(token)).build());
        OrgSealFragment memberTab = (OrgSealFragment) openSeals(startMain(memberPhone, memberToken)).fragments.get(0);
        FragmentOrgSealBinding member = (FragmentOrgSealBinding) memberTab.getBinding();
        waitFor(() -> member.tipsView.getVisibility() == View.VISIBLE && "示例印章检查有限公司".contentEquals(member.tvOrgName.getText()));
        assertEquals("如需签章，请到「单位-点击单位名称-我的授权」进行申请。点击此处可直接前往申请", member.tipsMsg.getText().toString());
        assertEquals(View.GONE, member.btnMake.getVisibility());
        tap(member.tipsView);
        OrgAuthManageActivity auth = (OrgAuthManageActivity) next();
        assertEquals(orgId, auth.getIntent().getStringExtra("orgId"));
        // The default true makes this fail if the extra is missing, so isManager must be passed as
        // false.
        assertFalse(auth.getIntent().getBooleanExtra("isManager", true));
    }

    /** At the ends of both sliders, the org name on the ring, the kind under the star and the number share no pixel, nor touch the ring or the star. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sealPartsKeepApartAtSliderEnds() throws Exception {
        // A 16-character org name and a 20-digit number, to crowd the ring and the line under the
        // star.
        String phone = "13800140004", name = "北京示例电子签名技术服务有限公司", number = "12345678901234567890";
        String token = loginOnServer(phone);
        realNameOnServer(token, "周小九");
        certifiedOrgOnServer(token, name, "王五");
        OrgSealFragment tab = (OrgSealFragment) openSeals(startMain(phone, token)).fragments.get(0);
        waitFor(() -> name.contentEquals(((FragmentOrgSealBinding) tab.getBinding()).tvOrgName.getText()));
        OrgMakeSealActivity make = make(tab);
        ActivityOrgMakeSealBinding form = make.getDataBinding();
        waitFor(() -> withText(form.sealType, "合同专用章") != null);
        tap(withText(form.sealType, "合同专用章"));
        // The center subject is the kind's text, drawn below as the view's third text.
        String kind = make.selectedSealType.getCenterSubject();
        assertEquals("合同专用章", kind);
        type(form.etNo, number);
        OrgSealView seal = form.orgSealView;
        // Each slider is tried at 0 and at its maximum, four combinations in all.
        for (int size : new int[]{0, form.sbSize.getMax()}) {
            for (int width : new int[]{0, form.sbWidth.getMax()}) {
                form.sbSize.setProgress(size);
                form.sbWidth.setProgress(width);
                // With all texts empty the bitmap holds only the ring and star; that mask is then
                // taken out of each text rendering so each part keeps only its own pixels.
                boolean[] ring = drawn(seal, null, "", "", "");
                // Index 0 is ring and star, 1 the org name via setTextFirst, 2 the kind via
                // setTextThree, 3 the number via setTextSecond.
                boolean[][] parts = {ring, drawn(seal, ring, name, "", ""), drawn(seal, ring, "", kind, ""), drawn(seal, ring, "", "", number)};
                for (int a = 0; a < parts.length; a++) {
                    // b starts after a, so each of the six pairs is checked once; the message
                    // names the slider values and the pair.
                    for (int b = a + 1; b < parts.length; b++) {
                        assertFalse(size + "/" + width + ": parts " + a + " and " + b, touch(parts[a], parts[b], seal.getWidth()));
                    }
                }
            }
        }
    }

    /** The pixels the seal draws with these texts (and its ring and star), less those in less (the ring and star alone) when given. */
    private static boolean[] drawn(OrgSealView seal, boolean[] less, String first, String three, String second) {
        seal.setTextFirst(first);
        seal.setTextThree(three);
        seal.setTextSecond(second);
        // The view must already be laid out, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(seal.getWidth(), seal.getHeight(), Bitmap.Config.ARGB_8888);
        seal.draw(new Canvas(bitmap));
        boolean[] pixels = new boolean[seal.getWidth() * seal.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i sits at column i % width and row i / width; with width 300, i = 601 is x 1,
            // y 2. It counts when any alpha was drawn and it isn't in less.
            pixels[i] = Color.alpha(bitmap.getPixel(i % seal.getWidth(), i / seal.getWidth())) > 0 && (less == null || !less[i]);
        }
        return pixels;
    }

    /** Whether a pixel of one lies on or beside (within 1 px) a pixel of the other. */
    private static boolean touch(boolean[] one, boolean[] other, int width) {
        for (int i = 0; i < one.length; i++) {
            // one[i] in the loop condition skips the neighbour scan for unset pixels.
            for (int dy = -1; one[i] && dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    // x is bounds-checked on its own because the flat index alone would wrap x =
                    // -1 onto the previous row's last pixel; the index check bounds y at the
                    // bottom.
                    int x = i % width + dx, y = i / width + dy;
                    if (x >= 0 && x < width && y >= 0 && y * width + x < other.length && other[y * width + x]) {
                        return true;
                    }
                }
            }
        }
        // Reached only when no set pixel of one has a set pixel of other in its 3×3 neighbourhood.
        return false;
    }

    private static String userId(String token) {
        // The caller's own user id, passed as targetUserId when management is handed over.
        return call(token, "user/getUserInfo", new FormBody.Builder().build()).optJSONObject("data").optString("userId");
    }
}
