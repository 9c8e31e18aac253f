/*
 * Drives the join-an-organization flow under Robolectric. A manager owns a certified organization
 * that is created directly on the server. A second verified user finds it through the org tab's
 * search, sends a join request, and watches the review screen. The static helpers here are also
 * called from the listing and seal tests. They mix UI taps with direct server calls, so either
 * side's action can be put on the server instead of in the UI. Each test registers its users with
 * its own phone numbers and fresh id numbers.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgApplyManagerActivity;
import org.garsator.esign.ui.org.OrgApplyReviewActivity;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.org.OrgJoinActivity;
import org.garsator.esign.ui.org.OrgJoinReviewActivity;
import org.garsator.esign.ui.org.OrgSearchActivity;
import org.garsator.esign.ui.org.OrgSearchListActivity;
import org.garsator.esign.ui.org.OrgWaitTaskActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a member asks to join a certified organization; its manager approves in the approvals list. */
@RunWith(RobolectricTestRunner.class)
public class OrgJoinTest extends OrgTestBase {

    /** The list inside the view, once it has rows. */
    static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.listView);
        // Callers take getChildAt(0) straight away, and that returns null while the list is still
        // empty, so the wait comes before the return.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** Taps the link part of a text built by SpanUtils. */
    static void tapLink(TextView view) {
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
        // The span's onClick is called directly instead of through a touch. Only the first
        // ClickableSpan in the whole text is ever used, so a text holding several links always
        // follows the first.
        pass(0);
    }

    /** From the org tab: 加入单位, search the name, tap the first match; the screen it opens. */
    static android.app.Activity searchAndOpen(MainActivity main, String name) {
        tap(view(main, R.id.joinOrg));
        OrgSearchActivity search = (OrgSearchActivity) next();
        // The search text is typed into the root of the search binding, not into a named field.
        type(search.getDataBinding().getRoot(), name);
        tap(search.getDataBinding().nextButton);
        OrgSearchListActivity found = (OrgSearchListActivity) next();
        // The first match is tapped. The search text must therefore put the intended organization
        // first in the results.
        tap(list(found.getWindow().getDecorView()).getChildAt(0));
        // The screen that opens is returned untyped, and callers cast it to the screen they
        // expect.
        return next();
    }

    /** Types the reason and sends the join request; the review screen, once it shows 审核中. */
    static OrgJoinReviewActivity sendJoin(OrgJoinActivity join, String reason) {
        type(join.getDataBinding().inputField, reason);
        // tapAgain is used because the first submit without a reason only shows a toast, as
        // joinAndApprove checks. Here the reason is already typed.
        tapAgain(join.getDataBinding().firstLabelView);
        OrgJoinReviewActivity review = (OrgJoinReviewActivity) next();
        // The status title fills in after the screen opens, so it is polled. contentEquals
        // compares the CharSequence without building a String.
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));
        return review;
    }

    static void auditJoinOnServer(String managerToken, String orgId, String auditStatus) {
        // This lists the manager's tasks for the organization with taskProperty "00" and audits
        // the first one. It assumes the join request is that first task. If the response has no
        // data array, tasks is null and the next call throws.
        JSONArray tasks = call(managerToken, "task/listTask", new FormBody.Builder().add("orgId", orgId).add("taskProperty", "00")
                .build()).optJSONArray("data");
        // Callers pass "01" to approve and "02" to refuse. The tests show the refused request as
        // 审核拒绝 and the approved one reporting "01".
        call(managerToken, "task/auditTask", new FormBody.Builder().add("taskId", tasks.optJSONObject(0).optString("taskId"))
                .add("auditStatus", auditStatus).build());
    }

    static String joinStatus(String token, String orgId) {
        // optString returns "" when joinStatus is absent, which is what the revoke test expects
        // after a withdrawal.
        return call(token, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build()).optJSONObject("data").optString("joinStatus");
    }

    @Test
    public void joinAndApprove() {
        // The same id number is used for the manager's identity and for the organization's legal
        // representative.
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800161001", "孙八", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "广州加入测试有限公司", "孙八", managerId);
        String memberToken = verifiedUser("13800161002", "周九", newIdNumber());

        MainActivity member = startOnOrgTab("13800161002", memberToken);
        tap(view(member, R.id.joinOrg));
        OrgSearchActivity search = (OrgSearchActivity) next();
        type(search.getDataBinding().getRoot(), "加入测试");
        tap(search.getDataBinding().nextButton);
        OrgSearchListActivity found = (OrgSearchListActivity) next();
        tap(list(found.getWindow().getDecorView()).getChildAt(0));
        OrgJoinActivity join = (OrgJoinActivity) next();
        assertEquals("广州加入测试有限公司", join.getDataBinding().headerView.getText().toString());
        // Submitting with an empty reason must leave the screen open and show a toast.
        tap(join.getDataBinding().firstLabelView);
        assertEquals("请填写加入说明", toast());
        type(join.getDataBinding().inputField, "我是财务部员工");
        tapAgain(join.getDataBinding().firstLabelView);
        OrgJoinReviewActivity review = (OrgJoinReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        OrgBaseInfoActivity info = openOrg("13800161001", managerToken);
        // The pending-task row only becomes visible once the member's request has reached the
        // manager.
        waitFor(() -> info.getBinding().waitTaskLayout.getVisibility() == View.VISIBLE);
        tap(info.getBinding().waitTaskLayout);
        OrgWaitTaskActivity tasks = (OrgWaitTaskActivity) next();
        tap(list(tasks.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.agree));
        // The server is polled because the agree tap is answered asynchronously.
        waitFor(() -> "01".equals(call(memberToken, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build())
                .optJSONObject("data").optString("joinStatus")));
    }

    @Test
    public void revokeThenResubmitAfterRefusal() {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800162001", "钱一", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "佛山撤回测试有限公司", "钱一", managerId);
        String memberToken = verifiedUser("13800162002", "钱二", newIdNumber());
        MainActivity member = startOnOrgTab("13800162002", memberToken);

        OrgJoinReviewActivity review = sendJoin((OrgJoinActivity) searchAndOpen(member, "撤回测试"), "销售部");
        // The request is revoked from the review screen. After the dialog is confirmed, the screen
        // finishes and the server reports no join status.
        tap(review.getDataBinding().revokeView);
        sure(confirmDialog());
        waitFor(review::isFinishing);
        assertEquals("撤销成功", toast());
        assertEquals("", joinStatus(memberToken, orgId));

        review = sendJoin((OrgJoinActivity) searchAndOpen(member, "撤回测试"), "销售部新人");
        auditJoinOnServer(managerToken, orgId, "02");
        // This is an effectively final copy for the lambdas below, because review is reassigned
        // above.
        OrgJoinReviewActivity refused = review;
        tap(refused.getDataBinding().refreshButton);
        pass(300); // the reload starts 250 ms after the tap
        waitFor(() -> "审核拒绝".contentEquals(refused.getDataBinding().statusTitle.getText()));
        // After a refusal, the same refresh button is relabelled, and tapping it reopens the join
        // form for that organization.
        assertEquals("重新提交", refused.getDataBinding().refreshButton.getText().toString());
        tapAgain(refused.getDataBinding().refreshButton);
        OrgJoinActivity again = (OrgJoinActivity) next();
        assertEquals("佛山撤回测试有限公司", again.getDataBinding().headerView.getText().toString());
        sendJoin(again, "销售部新人，已与主管确认");
        // Approval is made on the server, so the status can be read at once without polling.
        auditJoinOnServer(managerToken, orgId, "01");
        assertEquals("01", joinStatus(memberToken, orgId));
    }

    @Test
    public void recoverOrgAndApplyManagerByLetter() throws Exception {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800163001", "李一", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "珠海找回测试有限公司", "李一", managerId);

        String finderToken = verifiedUser("13800163002", "李二", newIdNumber());
        OrgJoinActivity join = (OrgJoinActivity) searchAndOpen(startOnOrgTab("13800163002", finderToken), "找回测试");
        // The link in the third label opens the recovery form, which is the same
        // manager-application screen.
        tapLink(join.getDataBinding().thirdLabelView);
        OrgApplyManagerActivity recover = (OrgApplyManagerActivity) next();
        assertEquals("提交人工审核", recover.getDataBinding().commitButton.getText().toString());
        tap(recover.getDataBinding().commitButton);
        // Committing without the letter image only shows this toast.
        assertEquals("请上传单位找回授权书", toast());
        pick(recover.getDataBinding().authImage, "retrieve.png");
        tap(recover.getDataBinding().commitButton);
        OrgApplyReviewActivity recoverReview = (OrgApplyReviewActivity) next();
        // A recovery request and the later manager application reach the review screen with
        // different auditType values: "04" here and "03" below.
        assertEquals("04", recoverReview.auditType);
        waitFor(() -> "审核中".contentEquals(recoverReview.getDataBinding().statusTitle.getText()));

        String memberToken = verifiedUser("13800163003", "李三", newIdNumber());
        // The third user joins through the server and is approved there, then opens the
        // organization page as a member.
        call(memberToken, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        auditJoinOnServer(managerToken, orgId, "01");
        OrgBaseInfoActivity info = openOrg("13800163003", memberToken);
        waitFor(() -> "申请管理员".contentEquals(info.getBinding().applyManagerView.getText()));
        tap(info.getBinding().applyManagerLayout);
        OrgApplyManagerActivity apply = (OrgApplyManagerActivity) next();
        pick(apply.getDataBinding().authImage, "manager.png");
        tap(apply.getDataBinding().commitButton);
        sure(confirmDialog()); // 转人工审核
        OrgApplyReviewActivity applyReview = (OrgApplyReviewActivity) next();
        assertEquals("03", applyReview.auditType);
        waitFor(() -> "审核中".contentEquals(applyReview.getDataBinding().statusTitle.getText()));
        // The application screen must finish once its review screen has opened.
        assertTrue(apply.isFinishing());
    }
}
