/*
 * Binds each OrgTaskBean to an item_org_task row in a BaseQuickAdapter list that also supports
 * load-more. For each item it sets the title and date, and shows the agree and refuse buttons only
 * while the audit status is "00". It then rebuilds the detail table from scratch with one inflated
 * row per taskDetailBean, and picks a status icon. The agree and refuse ids are registered as
 * child click views, so the host screen gets their taps through this adapter's child click
 * listener. The adapter itself attaches handlers only to detail values and seal buttons.
 */
package org.garsator.esign.ui.org.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgTaskBean;
import org.garsator.esign.model.bean.taskDetailBean;

public final class OrgTaskAdapter extends BaseQuickAdapter<OrgTaskBean, BaseViewHolder> implements LoadMoreModule {

    public OrgTaskAdapter() {
        super(R.layout.item_org_task);
        // Without this registration, taps on the two buttons would not reach the child click
        // listener set on this adapter.
        addChildClickViewIds(R.id.agree, R.id.refuse);
    }

    @Override
    public void convert(BaseViewHolder holder, OrgTaskBean item) {
        holder.setText(R.id.taskName, item.getTaskTitle());
        holder.setText(R.id.tvDate, item.getCreateTime());
        // Status "00" shows the agree and refuse buttons. Every other status, null included, hides
        // them.
        if (Intrinsics.areEqual(item.getAuditStatus(), "00")) {
            holder.setGone(R.id.refuse, false);
            holder.setGone(R.id.agree, false);
        } else {
            holder.setGone(R.id.agree, true);
            holder.setGone(R.id.refuse, true);
        }

        View getView = holder.getView(R.id.tlContent);
        TableLayout tlContent = (TableLayout) getView;
        // Holders are recycled, so rows left over from the item bound earlier must be removed
        // before this item's details are added. A null or empty detail list leaves the table
        // empty.
        tlContent.removeAllViews();
        if (item.getTaskDetailList() != null && !item.getTaskDetailList().isEmpty()) {
            Iterator iterator = item.getTaskDetailList().iterator();
            while (iterator.hasNext()) {
                taskDetailBean detailBean = (taskDetailBean) iterator.next();
                View root = View.inflate(getContext(), R.layout.item_org_task_detail, null);
                View tvDetailName = root.findViewById(R.id.tvDetailName);
                TextView tvName = (TextView) tvDetailName;
                View tvDetailValue = root.findViewById(R.id.tvDetailValue);
                TextView tvValue = (TextView) tvDetailValue;
                View view = root.findViewById(R.id.btnSeal);

                tvName.setText(detailBean.getDetailName());
                tvValue.setText(detailBean.getDetailContent());
                // Value type "01" gets the theme colour and dials the content on tap. "03"
                // replaces the text with a fixed prompt and opens a preview on tap. "04" reveals
                // the seal button. Any other type stays plain text.
                if (Intrinsics.areEqual("01", detailBean.getValueType())) {
                    tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                    tvValue.setOnClickListener(new CopyClickListener(detailBean));
                } else if (Intrinsics.areEqual("03", detailBean.getValueType())) {
                    tvValue.setText("点击查看");
                    tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                    tvValue.setOnClickListener(new PreviewClickListener(detailBean));
                } else if (Intrinsics.areEqual("04", detailBean.getValueType())) {
                    view.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new NoOpClickListener());
                }
                tlContent.addView(root);
            }
        }
        View getView2 = holder.getView(R.id.ivStatus);
        ImageView ivStatus = (ImageView) getView2;
        String auditStatus = item.getAuditStatus();
        if (auditStatus != null) {
            // The switch runs on String.hashCode and then confirms with equals: "00" hashes to
            // 48*31+48 = 1536, "01" to 1537, and so on up to "03" at 1539. A null status, or any
            // other value, leaves the icon as it was.
            switch (auditStatus.hashCode()) {
                case 1536:
                    if (auditStatus.equals("00")) {
                        ivStatus.setImageResource(R.mipmap.icon_org_approve_wait);
                        break;
                    } else {
                        break;
                    }
                case 1537:
                    if (auditStatus.equals("01")) {
                        ivStatus.setImageResource(R.mipmap.icon_org_approve_success);
                        break;
                    } else {
                        break;
                    }
                case 1538:
                    if (auditStatus.equals("02")) {
                        ivStatus.setImageResource(R.mipmap.icon_org_approve_refuse);
                        break;
                    } else {
                        break;
                    }
                case 1539:
                    if (auditStatus.equals("03")) {
                        ivStatus.setImageResource(R.mipmap.icon_org_approve_back);
                        break;
                    } else {
                        break;
                    }
            }
        }
    }
}
