/*
 * Binds organization rows with a name, a waiting-task badge and a status icon chosen from
 * certification and join status.
 */
package org.garsator.esign.ui.org.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgInfoBean;

public final class OrgListAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {
    public OrgListAdapter() {
        super(R.layout.item_org_list);
    }

    @Override
    public void convert(BaseViewHolder helper, OrgInfoBean item) {
        helper.setText(R.id.orgName, item.getOrgName());

        TextView msg = helper.getView(R.id.taskCount);
        // A null count counts as zero, and the badge shows only above zero. For example, 3 shows
        // "3", while 0 or null hides the badge.
        int count = item.getWaitingTaskCount() != null ? item.getWaitingTaskCount() : 0;
        if (count > 0) {
            msg.setVisibility(View.VISIBLE);
            msg.setText(String.valueOf(count));
        } else {
            msg.setVisibility(View.GONE);
        }

        ImageView statusImg = helper.getView(R.id.orgStatus);
        // Certification "01" defers to join status: "01" gives the certified icon, "02" the refuse
        // icon, anything else in-review. Any other certification value, null included, gives the
        // not-certified icon.
        if (Intrinsics.areEqual(item.getCertificationStatus(), "01")) {
            if (Intrinsics.areEqual(item.getJoinStatus(), "01")) {
                statusImg.setImageResource(R.mipmap.icon_org_certified);
            } else if (Intrinsics.areEqual(item.getJoinStatus(), "02")) {
                statusImg.setImageResource(R.mipmap.icon_org_refuse);
            } else {
                statusImg.setImageResource(R.mipmap.icon_org_in_review);
            }
        } else {
            statusImg.setImageResource(R.mipmap.icon_org_not_certified);
        }
    }
}
