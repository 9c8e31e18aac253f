/*
 * Exercises seal authorization for a certified organization that has an official seal and one
 * joined member. The member applies through the UI for a dated authorization, and the manager
 * approves it from the pending tasks and later takes it back. A second application is sent through
 * the server and withdrawn by the member. Authorization states are always read back from the
 * server's listing, not from the screens. The helpers drive the date picker dialog and the
 * platform choice, and force a layout of the seal list so its cells exist.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.ui.cert.CertPlatformActivity;
import org.garsator.esign.ui.org.OrgApplySealAuthActivity;
import org.garsator.esign.ui.org.OrgAuthManageActivity;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.org.OrgWaitTaskActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 17, authorization management: a member applies for the org's seal; the manager approves or takes it back; the member withdraws. */
@RunWith(RobolectricTestRunner.class)
public class OrgSealAuthTest extends OrgTestBase {

    /** A certified org with its official seal and one joined member; its orgId. */
    private static String orgWithSealAndMember(String managerToken, String memberToken, String orgName, String managerName, String managerId) {
        String orgId = certifiedOrgOnServer(managerToken, orgName, managerName, managerId);
        // The seal is added with sealType "01", the same type the member applies for later.
        call(managerToken, "seal/addSeal", new FormBody.Builder().add("orgId", orgId).add("sealType", "01")
                .add("sealImageId", upload(managerToken)).add("makeMethod", "01").build());
        call(memberToken, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        // The member's join request is approved, so the member can open the organization's
        // authorization screens.
        OrgJoinTest.auditJoinOnServer(managerToken, orgId, "01");
        return orgId;
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Locale.US keeps the digits of the yyyy-MM-dd text ASCII. An offset of 0 gives today.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Taps a date field and confirms the day so many days from today in the picker. */
    private static void pickDate(View field, int fromToday) {
        tap(field);
        // The picker is the latest dialog, polled until it is a showing DatePickerDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        // Calendar.MONTH is zero-based, like the month updateDate expects, so it is passed
        // unchanged.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(0);
    }

    /** The member's org page -> 我的授权 -> 申请授权, with the first platform chosen; the apply screen once its seals show. */
    private static OrgApplySealAuthActivity openApply(String phone, String token) {
        OrgBaseInfoActivity info = openOrg(phone, token);
        tap(info.getBinding().authManagerLayout);
        OrgAuthManageActivity mine = (OrgAuthManageActivity) next();
        assertEquals("申请授权", mine.getDataBinding().btnBottom.getText().toString());
        tap(mine.getDataBinding().btnBottom);
        OrgApplySealAuthActivity apply = (OrgApplySealAuthActivity) next();
        // The platform is chosen only after the seals have loaded.
        waitFor(() -> apply.sealAdapter.getData().size() > 0);
        tap(apply.getDataBinding().secondLayout);
        CertPlatformActivity platforms = (CertPlatformActivity) next();
        RecyclerView platformList = platforms.getRecyclerView();
        waitFor(() -> {
            // Time is moved on inside each poll, so the platform list can arrive.
            pass(20);
            return platformList.getChildCount() > 0;
        });
        tap(platformList.getChildAt(0));
        waitFor(() -> apply.selectedPlatform != null);
        return apply;
    }

    /** The first seal cell of the apply screen, laid out. */
    private static View firstSeal(OrgApplySealAuthActivity apply) {
        RecyclerView seals = apply.getDataBinding().recyclerView;
        waitFor(() -> {
            // The list is measured and laid out at a fixed 1080 by 600 on every poll, since a
            // RecyclerView creates its child views during layout.
            seals.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            seals.layout(0, 0, 1080, 600);
            return seals.getChildCount() > 0;
        });
        return seals.getChildAt(0);
    }

    /** The status of the member's authorization shown first in 我的授权. */
    private static String authStatus(String memberToken, String orgId) {
        return call(memberToken, "authorization/listMyAuthorization", new FormBody.Builder().add("orgId", orgId)
                .add("currentPage", "1").add("pageSize", "20").build()).toString().replaceAll(".*?\"auditStatus\":\"(\\d\\d)\".*", "$1");
    }

    private static View rowButton(RecyclerView rows, int id) {
        waitFor(() -> {
            pass(20);
            // The row button is returned only once the first row shows it, not just once the row
            // exists.
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(id).getVisibility() == View.VISIBLE;
        });
        return rows.getChildAt(0).findViewById(id);
    }

    @Test
    public void applyApproveTakeBackAndWithdraw() {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800172001", "冯一", managerId);
        String memberToken = verifiedUser("13800172002", "冯二", newIdNumber());
        String orgId = orgWithSealAndMember(managerToken, memberToken, "东莞授权测试有限公司", "冯一", managerId);

        OrgApplySealAuthActivity apply = openApply("13800172002", memberToken);
        tap(firstSeal(apply)); // the official seal
        // seventhTextView holds the start date and thirdTextView the end date. Later in this file,
        // a start of 10 days and an end of 5 are rejected.
        pickDate(apply.getDataBinding().seventhTextView, 0);
        pickDate(apply.getDataBinding().thirdTextView, 30);
        assertEquals(day(30), apply.getDataBinding().thirdTextView.getText().toString());
        type(apply.getDataBinding().inputEditText, "签署采购合同");
        // Submitting closes the apply screen, and the new authorization then reports "00".
        tap(apply.getDataBinding().secondTextView);
        waitFor(apply::isFinishing);
        assertEquals("00", authStatus(memberToken, orgId));

        OrgBaseInfoActivity manager = openOrg("13800172001", managerToken);
        tap(manager.getBinding().waitTaskLayout);
        OrgWaitTaskActivity tasks = (OrgWaitTaskActivity) next();
        tap(OrgJoinTest.list(tasks.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.agree));
        // The manager's agree tap is answered asynchronously, so the status is polled until it
        // becomes "01".
        waitFor(() -> "01".equals(authStatus(memberToken, orgId)));

        // Opened from the manager's organization page, this list shows the organization's
        // authorizations with the take-back button.
        tapAgain(manager.getBinding().authManagerLayout);
        OrgAuthManageActivity all = (OrgAuthManageActivity) next();
        tap(rowButton(all.getDataBinding().listView, R.id.tvBack)); // 收回
        sure(confirmDialog());
        waitFor(() -> "04".equals(authStatus(memberToken, orgId)));

        // The second application is sent straight to the server, with the platform code the UI
        // picked earlier and a seven-day span.
        call(memberToken, "authorization/applyOrgSeal", new FormBody.Builder().add("orgId", orgId).add("platformCode", apply.selectedPlatform.getPlatformCode())
                .add("sealType", "01").add("effectiveDate", day(0)).add("expireDate", day(7)).add("applicationReason", "补签").build());
        OrgBaseInfoActivity member = openOrg("13800172002", memberToken);
        tap(member.getBinding().authManagerLayout);
        OrgAuthManageActivity mine = (OrgAuthManageActivity) next();
        tap(rowButton(mine.getDataBinding().listView, R.id.tvCancel)); // 撤销
        sure(confirmDialog());
        // authStatus reads only the first listed entry, so this passes only when the withdrawn
        // application is listed before the one taken back.
        waitFor(() -> "03".equals(authStatus(memberToken, orgId)));
    }

    @Test
    public void endDateBeforeStartDate() {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800173001", "陈一", managerId);
        String memberToken = verifiedUser("13800173002", "陈二", newIdNumber());
        orgWithSealAndMember(managerToken, memberToken, "中山授权检查有限公司", "陈一", managerId);

        OrgApplySealAuthActivity apply = openApply("13800173002", memberToken);
        pickDate(apply.getDataBinding().seventhTextView, 10);
        pickDate(apply.getDataBinding().thirdTextView, 5);
        type(apply.getDataBinding().inputEditText, "签署合同");
        tap(apply.getDataBinding().secondTextView);
        // An end date five days before the start date is rejected with this toast.
        assertEquals("结束时间不能小于开始时间", toast());
    }
}
