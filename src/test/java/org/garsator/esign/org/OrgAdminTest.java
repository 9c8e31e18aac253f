package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.org.OrgExitActivity;
import org.garsator.esign.ui.org.OrgMemberListActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the organization's page by role; the manager removes a member; a member exits. */
@RunWith(RobolectricTestRunner.class)
public class OrgAdminTest extends OrgTestBase {

    private static void joinOnServer(String managerToken, String memberToken, String orgId) {
        call(memberToken, "org/applyJoinOrg", new FormBody.Builder().add("orgId", orgId).add("joinReason", "同事").build());
        JSONArray tasks = call(managerToken, "task/listTask", new FormBody.Builder().add("orgId", orgId).add("taskProperty", "00")
                .build()).optJSONArray("data");
        call(managerToken, "task/auditTask", new FormBody.Builder().add("taskId", tasks.optJSONObject(0).optString("taskId"))
                .add("auditStatus", "01").build());
    }

    private static boolean isMember(String token, String orgId) {
        return "01".equals(call(token, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build())
                .optJSONObject("data").optString("joinStatus"));
    }

    private static OrgBaseInfoActivity openOrg(String phone, String token) {
        RecyclerView orgs = OrgJoinTest.list(view(startOnOrgTab(phone, token), R.id.flContainer));
        tap(orgs.getChildAt(0));
        OrgBaseInfoActivity info = (OrgBaseInfoActivity) next();
        waitFor(() -> info.orgInfo != null);
        return info;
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

        OrgBaseInfoActivity manager = openOrg("13800171001", managerToken);
        assertEquals(View.VISIBLE, manager.getBinding().waitTaskLayout.getVisibility());
        assertEquals("授权管理", manager.getBinding().authManagerView.getText().toString());
        tap(manager.getBinding().orgMemberLayout);
        OrgMemberListActivity members = (OrgMemberListActivity) next();
        RecyclerView rows = OrgJoinTest.list(members.getWindow().getDecorView());
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        rows.scrollToPosition(2);
        pass(0);
        tap(rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete));
        sure(confirmDialog());
        waitFor(() -> !isMember(removedToken, orgId));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);

        OrgBaseInfoActivity member = openOrg("13800171002", leaverToken);
        assertEquals(View.GONE, member.getBinding().waitTaskLayout.getVisibility());
        assertEquals("申请管理员", member.getBinding().applyManagerView.getText().toString());
        assertEquals("退出单位", member.getBinding().confirmButton.getText().toString());
        tap(member.getBinding().confirmButton);
        OrgExitActivity exit = (OrgExitActivity) next();
        pass(300);
        tap(exit.getDataBinding().confirmView);
        sure(confirmDialog());
        waitFor(() -> !isMember(leaverToken, orgId));
        assertFalse(isMember(removedToken, orgId));
    }
}
