/*
 * Covers the organization page by role: what a manager, a legal person and an ordinary member see
 * and can do. Each test first builds its state through direct server calls, using verifiedUser,
 * certifiedOrgOnServer and joinOnServer or entries seeded into server.state(). It then opens the
 * org page with openOrg, drives screens through their data bindings, and checks the effect with
 * server queries such as isMember, orgOnServer and listed. freshClickGuards runs before each test
 * to reset the shared click-debouncing state, since every test depends on its first taps being
 * accepted. Many tests end with pass(1010), letting just over a second run out after their last
 * tap.
 */
package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.databinding.ActivityOrgUpdateInfoBindingImpl;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.org.OrgExitActivity;
import org.garsator.esign.ui.org.OrgLicenseActivity;
import org.garsator.esign.ui.org.OrgMemberListActivity;
import org.garsator.esign.ui.org.OrgOperationRecordActivity;
import org.garsator.esign.ui.org.OrgOperationRecordSearchActivity;
import org.garsator.esign.ui.org.OrgTransferManagerActivity;
import org.garsator.esign.ui.org.OrgUpdateInfoActivity;
import org.garsator.esign.ui.org.OrgUpdateNoticeActivity;
import org.garsator.esign.ui.org.OrgUpdateReviewActivity;
import org.garsator.esign.viewmodel.org.OrgInfoState;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the organization's page by role and what its manager and members do there. */
@RunWith(RobolectricTestRunner.class)
public class OrgAdminTest extends OrgTestBase {

    /** utilcode's click guards keep their state in statics, which a test ending within a second of a tap leaves set. */
    @Before
    public void freshClickGuards() throws Exception {
        // mEnabled is a static field, so the reflective set below takes null in place of an
        // instance.
        Field enabled = ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        enabled.setAccessible(true);
        // Turns the guard flag back on in case an earlier test's tap left it off.
        enabled.setBoolean(null, true);
        // Debounce times are kept per key in this static map, and clearing it means no view counts
        // as recently clicked.
        Field times = DebouncingUtils.class.getDeclaredField("KEY_MILLIS_MAP");
        times.setAccessible(true);
        ((Map<?, ?>) times.get(null)).clear();
    }

    /**
     * Makes the member a member of the org: the member applies, then the manager approves the
     * first pending task. This relies on that application being the only task listed.
     */
    private static void joinOnServer(String managerToken, String memberToken, String orgId) {
        call(memberToken, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        JSONArray tasks = call(managerToken, "task/listTask", new FormBody.Builder().add("orgId", orgId).add("taskProperty", "00")
                .build()).optJSONArray("data");
        // Status 01 is the approval that the later isMember checks depend on;
        // longPressDeletesUncertifiedOrRefusedOrg sends 02 instead.
        call(managerToken, "task/auditTask", new FormBody.Builder().add("taskId", tasks.optJSONObject(0).optString("taskId"))
                .add("auditStatus", "01").build());
    }

    /**
     * A join status of 01 means member; any other value, including an empty one, counts as not a
     * member.
     */
    private static boolean isMember(String token, String orgId) {
        return "01".equals(call(token, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build())
                .optJSONObject("data").optString("joinStatus"));
    }

    @Test
    public void removeMemberAndExit() {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800171001", "吴十", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "杭州管理测试有限公司", "吴十", managerId);
        String leaverToken = verifiedUser("13800171002", "郑一", newIdNumber());
        String removedToken = verifiedUser("13800171003", "王二", newIdNumber());
        joinOnServer(managerToken, leaverToken, orgId);
        joinOnServer(managerToken, removedToken, orgId);

        // The manager's page shows the pending-task area and the label for authorisation
        // management.
        OrgBaseInfoActivity manager = openOrg("13800171001", managerToken);
        assertEquals(View.VISIBLE, manager.getBinding().waitTaskLayout.getVisibility());
        assertEquals("授权管理", manager.getBinding().authManagerView.getText().toString());
        tapAgain(manager.getBinding().orgMemberLayout);
        OrgMemberListActivity members = (OrgMemberListActivity) next();
        RecyclerView rows = OrgJoinTest.list(members.getWindow().getDecorView());
        // Three rows are expected: the manager plus the two members who joined.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        // The third row may not be laid out yet; scrolling and then letting the looper run gives
        // it a view holder, which findViewHolderForAdapterPosition would otherwise return as null.
        rows.scrollToPosition(2);
        pass(0);
        // Deletes the row at position 2; the server check below confirms that it belonged to the
        // second joiner.
        tap(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete));
        sure(confirmDialog());
        waitFor(() -> !isMember(removedToken, orgId));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);

        // Seen by an ordinary member, the same page hides pending tasks and offers to apply for
        // manager and to leave.
        OrgBaseInfoActivity member = openOrg("13800171002", leaverToken);
        assertEquals(View.GONE, member.getBinding().waitTaskLayout.getVisibility());
        assertEquals("申请管理员", member.getBinding().applyManagerView.getText().toString());
        assertEquals("退出单位", member.getBinding().confirmButton.getText().toString());
        tapAgain(member.getBinding().confirmButton);
        OrgExitActivity exit = (OrgExitActivity) next();
        // The exit screen is given a moment to load before its confirm view is tapped.
        pass(300);
        tap(exit.getDataBinding().confirmView);
        sure(confirmDialog());
        waitFor(() -> !isMember(leaverToken, orgId));
        // Leaving as a member does not bring back the user the manager removed earlier.
        assertFalse(isMember(removedToken, orgId));
    }

    /**
     * Fetches the org's server-side details; used to read the manager name, licence URL and info
     * status.
     */
    private static JSONObject orgOnServer(String token, String orgId) {
        return call(token, "org/detailOrgInfo", new FormBody.Builder().add("orgId", orgId).build()).optJSONObject("data");
    }

    /** Whether the user's org list on the server holds the org. */
    private static boolean listed(String token, String orgId) {
        JSONArray orgs = call(token, "org/listOrgInfoAll", new FormBody.Builder().build()).optJSONArray("data");
        // A missing data array is treated as an empty list, so the result is then false.
        for (int i = 0; orgs != null && i < orgs.length(); i++) {
            if (orgId.equals(orgs.optJSONObject(i).optString("orgId"))) {
                return true;
            }
        }
        return false;
    }

    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Picks the one member offered (the manager is not) in the manager list and confirms. */
    private static void chooseManager(OrgTransferManagerActivity screen, String name) {
        RecyclerView list = OrgJoinTest.list(screen.getWindow().getDecorView());
        waitFor(() -> rows(list) == 1);
        assertEquals(name, ((UserInfo) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getRealName());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(screen.getDataBinding().btnBottom);
        sure(confirmDialog());
        waitFor(screen::isFinishing);
    }

    @Test
    public void setAndTransferManager() {
        String legalId = newIdNumber();
        String legalToken = verifiedUser("13800171101", "冯三", legalId);
        String orgId = certifiedOrgOnServer(legalToken, "杭州转让测试有限公司", "冯三", legalId);
        String memberToken = verifiedUser("13800171102", "陈四", newIdNumber());
        joinOnServer(legalToken, memberToken, orgId);

        OrgBaseInfoActivity legal = openOrg("13800171101", legalToken);
        // The legal person, who is not yet manager, sees the set-manager label.
        assertEquals("设置管理员", legal.getBinding().applyManagerView.getText().toString());
        tapAgain(legal.getBinding().applyManagerLayout);
        OrgTransferManagerActivity set = (OrgTransferManagerActivity) next();
        assertEquals("确定设置", set.getDataBinding().btnBottom.getText().toString());
        // Waits for the member list, so that confirming with no row chosen hits the selection
        // check rather than an empty screen.
        OrgJoinTest.list(set.getWindow().getDecorView());
        tap(set.getDataBinding().btnBottom);
        assertEquals("请选择成员", toast());
        chooseManager(set, "陈四");
        // After setting, the server reports the member as manager, so the same page now opens the
        // transfer flow for that member.
        assertEquals("陈四", orgOnServer(legalToken, orgId).optString("orgManagerName"));

        OrgBaseInfoActivity manager = openOrg("13800171102", memberToken);
        assertEquals("转让管理员", manager.getBinding().applyManagerView.getText().toString());
        tapAgain(manager.getBinding().applyManagerLayout);
        OrgTransferManagerActivity transfer = (OrgTransferManagerActivity) next();
        assertEquals("确定转让", transfer.getDataBinding().btnBottom.getText().toString());
        // The new manager hands the role back to the legal person, the only other member.
        chooseManager(transfer, "冯三");
        assertEquals("冯三", orgOnServer(memberToken, orgId).optString("orgManagerName"));
        // Just over one second passes so that the click guards reset by freshClickGuards have
        // expired.
        pass(1010);
    }

    @Test
    public void viewAndReplaceLicence() throws Exception {
        String managerId = newIdNumber();
        String token = verifiedUser("13800171201", "褚五", managerId);
        String orgId = certifiedOrgOnServer(token, "杭州执照测试有限公司", "褚五", managerId);
        // A freshly certified org has no licence image yet.
        assertEquals("", orgOnServer(token, orgId).optString("businessLicenseUrl"));

        OrgBaseInfoActivity manager = openOrg("13800171201", token);
        tapAgain(manager.getBinding().uploadLicenseLayout);
        OrgLicenseActivity licence = (OrgLicenseActivity) next();
        // The org info must be loaded before picking a file, since the upload uses it.
        waitFor(() -> licence.getBaseInfoViewModel().getOrgInfo().getValue() != null);
        pick(licence.getDataBinding().tvSubmit, "licence.png");
        waitFor(() -> "更新成功".equals(toast()));
        String url = orgOnServer(token, orgId).optString("businessLicenseUrl");
        assertFalse(url.isEmpty());

        // The screen is closed and reopened so that the URL is read back through a fresh load.
        licence.finish();
        tapAgain(manager.getBinding().uploadLicenseLayout);
        OrgLicenseActivity again = (OrgLicenseActivity) next();
        waitFor(() -> again.getBaseInfoViewModel().getOrgInfo().getValue() != null);
        assertEquals(url, ((OrgInfoState) again.getBaseInfoViewModel().getOrgInfo().getValue()).getOrgInfo().getBusinessLicenseUrl());
        pass(1010);
    }

    @Test
    public void updateInfoAfterNotice() throws Exception {
        String managerId = newIdNumber();
        String token = verifiedUser("13800171301", "卫六", managerId);
        String orgId = certifiedOrgOnServer(token, "杭州变更测试有限公司", "卫六", managerId);

        OrgBaseInfoActivity manager = openOrg("13800171301", token);
        tapAgain(manager.getBinding().updateInfoLayout);
        OrgUpdateNoticeActivity notice = (OrgUpdateNoticeActivity) next();
        WebView page = notice.getDataBinding().webView;
        // Robolectric loads no page, so onPageFinished is called by hand to start the notice's
        // countdown.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        pass(0);
        assertFalse(notice.getDataBinding().confirm.isClickable());
        // The button stays disabled and shows the seconds left until the countdown ends.
        assertEquals("同意并继续（10）", notice.getDataBinding().confirm.getText().toString());
        // Ten seconds and a little more are run so the countdown reaches zero.
        pass(10_100);
        assertTrue(notice.getDataBinding().confirm.isClickable());
        assertEquals("同意并继续", notice.getDataBinding().confirm.getText().toString());
        tap(notice.getDataBinding().confirm);
        OrgUpdateInfoActivity update = (OrgUpdateInfoActivity) next();

        pick(update.getDataBinding().thirdImage, "new-licence.png");
        // Tapping titleText submits here; with only a new image and the same name, it is refused
        // as unchanged.
        tap(update.getDataBinding().titleText);
        assertEquals("单位信息未变更", toast());
        type(((ActivityOrgUpdateInfoBindingImpl) update.getDataBinding()).orgNameEdit, "杭州变更后测试有限公司");
        tap(update.getDataBinding().titleText);
        // With the name changed, a confirm dialog appears before the request is sent.
        sure(confirmDialog()); // 转人工审核: the new name is not the registered one
        OrgUpdateReviewActivity review = (OrgUpdateReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));
        // The server holds the request with info status 00 while the review screen shows it as
        // under review.
        assertEquals("00", orgOnServer(token, orgId).optString("infoStatus"));
        pass(1010);
    }

    /**
     * Opens the date picker on the given field, sets the date and confirms it. The month is
     * zero-based, as DatePickerDialog expects.
     */
    private static void pickDate(View field, int year, int month, int day) {
        tap(field);
        DatePickerDialog dialog = (DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button is clicked directly instead of through tap.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(0);
    }

    @Test
    public void operationLogFiltersAndSearch() throws Exception {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800171401", "蒋七", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "杭州日志测试有限公司", "蒋七", managerId);
        joinOnServer(managerToken, verifiedUser("13800171402", "沈八", newIdNumber()), orgId);
        // Operation log entries are written straight into the server state, one per member, with
        // different operation codes.
        server.state().addOrgOperationLog(orgId, "13800171401", "01", "P001");
        server.state().addOrgOperationLog(orgId, "13800171402", "02", "P002");

        OrgBaseInfoActivity manager = openOrg("13800171401", managerToken);
        tapAgain(manager.getBinding().operationLayout);
        OrgOperationRecordActivity record = (OrgOperationRecordActivity) next();
        RecyclerView list = OrgJoinTest.list(record.getDataBinding().flContainer);
        waitFor(() -> rows(list) == 2);
        // The filter panel is held in a private field and built after the list loads, so the test
        // waits for it before opening it.
        Field filter = OrgOperationRecordActivity.class.getDeclaredField("filter");
        filter.setAccessible(true);
        waitFor(() -> { try { return filter.get(record) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });

        // The title bar's right view opens the filter panel.
        tap(record.getTitleBar().rightView); // 筛选
        tap(clickable(withText(record.getDataBinding().gridOperationType, "扫码签章")));
        pickDate(record.getDataBinding().startTime, 2026, 11, 10);
        // The end day falls nine days before the start day in the same month, which the confirm
        // check rejects.
        pickDate(record.getDataBinding().endTime, 2026, 11, 1);
        tap(record.getDataBinding().btnConfirm);
        assertEquals("结束时间不得小于开始时间", toast());
        // Reset clears the dates and the chosen type, so the type is chosen again before
        // confirming.
        tap(record.getDataBinding().btnReset);
        tap(clickable(withText(record.getDataBinding().gridOperationType, "扫码签章")));
        tap(record.getDataBinding().btnConfirm);
        // Only one of the two seeded entries is of the chosen type.
        waitFor(() -> rows(list) == 1);

        // Adds 20 more entries, 22 in all, so the search list needs a second page.
        for (int i = 0; i < 20; i++) server.state().addOrgOperationLog(orgId, "13800171401", "01", "P001");
        tap(record.getDataBinding().llSearch);
        OrgOperationRecordSearchActivity search = (OrgOperationRecordSearchActivity) next();
        RecyclerView found = search.getDataBinding().recyclerView;
        // The first page holds 20 rows.
        waitFor(() -> found.getAdapter() != null && rows(found) == 20);
        found.scrollToPosition(19); // the second page is added to the first
        waitFor(() -> rows(found) == 22);
        type(search.getDataBinding().searchEditText, "政府采购");
        // Sends the keyboard's search action that the search field listens for, as the IME's
        // search key would.
        search.getDataBinding().searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(found) == 1);
        pass(1010);
    }

    @Test
    public void dissolveAsOnlyMember() {
        String managerId = newIdNumber();
        String token = verifiedUser("13800171501", "韩九", managerId);
        String orgId = certifiedOrgOnServer(token, "杭州解散测试有限公司", "韩九", managerId);

        OrgBaseInfoActivity manager = openOrg("13800171501", token);
        // A manager who is the only member is offered dissolving rather than leaving.
        assertEquals("解散单位", manager.getBinding().confirmButton.getText().toString());
        tapAgain(manager.getBinding().confirmButton);
        OrgExitActivity exit = (OrgExitActivity) next();
        // The exit screen's label switches to the dissolve wording once it has loaded the org.
        waitFor(() -> "确定解散".contentEquals(exit.getDataBinding().confirmView.getText()));
        tap(exit.getDataBinding().confirmView);
        sure(confirmDialog());
        waitFor(exit::isFinishing);
        // A dissolved org no longer appears in its manager's org list.
        assertFalse(listed(token, orgId));
        pass(1010);
    }

    @Test
    public void longPressDeletesUncertifiedOrRefusedOrg() {
        String managerId = newIdNumber();
        String managerToken = verifiedUser("13800171602", "朱一", managerId);
        String orgId = certifiedOrgOnServer(managerToken, "杭州拒绝测试有限公司", "朱一", managerId);
        // This user's application to the manager's org is refused below with status 02.
        String token = verifiedUser("13800171601", "杨十", newIdNumber());
        call(token, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        JSONArray tasks = call(managerToken, "task/listTask", new FormBody.Builder().add("orgId", orgId).add("taskProperty", "00")
                .build()).optJSONArray("data");
        call(managerToken, "task/auditTask", new FormBody.Builder().add("taskId", tasks.optJSONObject(0).optString("taskId"))
                .add("auditStatus", "02").build());
        String code = newOrgCode().toUpperCase();
        String legalId = newIdNumber();
        // The company is added to the server's registry with the same name, code and legal person
        // that orgInfoRegister sends next.
        server.state().addRegisteredCompany("杭州删除测试有限公司", code, "李大", legalId);
        // Registering without certifying leaves a draft org; its id is kept for the final check.
        String draftId = call(token, "org/orgInfoRegister", new FormBody.Builder().add("orgName", "杭州删除测试有限公司").add("orgCode", code)
                .add("regionCode", "000214").add("legalRealName", "李大").add("legalIdNumber", legalId).add("legalRegister", "00")
                .add("manualAudit", "00").build()).optJSONObject("data").optString("orgId");

        RecyclerView orgs = OrgJoinTest.list(view(startOnOrgTab("13800171601", token), R.id.flContainer));
        // The org tab lists two rows: the refused application and the draft.
        waitFor(() -> rows(orgs) == 2);
        // Each pass long-presses the top row and confirms, so the row count drops from 2 to 1 and
        // then to 0.
        for (int left = 1; left >= 0; left--) {
            assertTrue(orgs.getChildAt(0).performLongClick());
            sure(confirmDialog());
            // A lambda can only capture an effectively final local, so the loop variable is
            // copied.
            int count = left;
            waitFor(() -> rows(orgs) == count);
        }
        assertFalse(listed(token, draftId));
        // After deleting the refused application, the join status for that org is empty, not the
        // refused one.
        assertEquals("", call(token, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build())
                .optJSONObject("data").optString("joinStatus"));
    }
}
