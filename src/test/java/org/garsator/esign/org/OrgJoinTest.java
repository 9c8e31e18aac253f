package org.garsator.esign.org;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.FormBody;

import org.garsator.esign.R;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.org.OrgBaseInfoActivity;
import org.garsator.esign.ui.org.OrgJoinActivity;
import org.garsator.esign.ui.org.OrgJoinReviewActivity;
import org.garsator.esign.ui.org.OrgSearchActivity;
import org.garsator.esign.ui.org.OrgSearchListActivity;
import org.garsator.esign.ui.org.OrgWaitTaskActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 16: a member asks to join a certified organization; its manager approves in the approvals list. */
@RunWith(RobolectricTestRunner.class)
public class OrgJoinTest extends OrgTestBase {

    /** The list inside the view, once it has rows. */
    static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.listView);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void joinAndApprove() {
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
        tap(join.getDataBinding().firstLabelView);
        assertEquals("请填写加入说明", toast());
        type(join.getDataBinding().inputField, "我是财务部员工");
        tapAgain(join.getDataBinding().firstLabelView);
        OrgJoinReviewActivity review = (OrgJoinReviewActivity) next();
        waitFor(() -> "审核中".contentEquals(review.getDataBinding().statusTitle.getText()));

        MainActivity manager = startOnOrgTab("13800161001", managerToken);
        tap(list(view(manager, R.id.flContainer)).getChildAt(0));
        OrgBaseInfoActivity info = (OrgBaseInfoActivity) next();
        waitFor(() -> info.getBinding().waitTaskLayout.getVisibility() == View.VISIBLE);
        tap(info.getBinding().waitTaskLayout);
        OrgWaitTaskActivity tasks = (OrgWaitTaskActivity) next();
        tap(list(tasks.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.agree));
        waitFor(() -> "01".equals(call(memberToken, "org/getJoinStatus", new FormBody.Builder().add("orgId", orgId).build())
                .optJSONObject("data").optString("joinStatus")));
    }
}
