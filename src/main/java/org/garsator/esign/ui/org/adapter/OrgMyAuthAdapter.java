/*
 * Binds task rows and inflates each task's detail entries into a table inside the row, one detail
 * layout per entry. Value type "01" shows themed text that dials through DialClickListener. Type
 * "02" shows "点击查看" with PreviewClickListener. Type "03" reveals a seal button with
 * NoOpClickListener. contextOf lets those same-package listeners reach the adapter's context, and
 * the refuse view labelled "撤回" is a child-click view.
 */
package org.garsator.esign.ui.org.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgTaskBean;
import org.garsator.esign.model.bean.taskDetailBean;

import androidx.core.content.ContextCompat;

public final class OrgMyAuthAdapter extends BaseQuickAdapter<OrgTaskBean, BaseViewHolder> {
    public OrgMyAuthAdapter() {
        super(R.layout.item_org_task);
        addChildClickViewIds(R.id.refuse);
    }

    // 供同包的点击监听器取得适配器的 Context
    public static Context contextOf(OrgMyAuthAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    public void convert(BaseViewHolder helper, OrgTaskBean item) {
        helper.setText(R.id.taskName, item.getTaskTitle());
        helper.setText(R.id.tvDate, item.getCreateTime());
        helper.setText(R.id.refuse, "撤回");

        TableLayout tlContent = helper.getView(R.id.tlContent);
        // Rows are recycled, so the table is emptied first; without this, details from an earlier
        // item would pile up with this one's.
        tlContent.removeAllViews();
        if (item.getTaskDetailList() != null) {
            for (taskDetailBean bean : item.getTaskDetailList()) {
                // Inflated without a parent, so each entry is a new view that is added to the
                // table at the end of the loop body.
                View v = View.inflate(getContext(), R.layout.item_org_task_detail, null);
                TextView tvDetailName = v.findViewById(R.id.tvDetailName);
                TextView tvDetailValue = v.findViewById(R.id.tvDetailValue);
                View btnSeal = v.findViewById(R.id.btnSeal);

                tvDetailName.setText(bean.getDetailName());
                tvDetailValue.setText(bean.getDetailContent());

                // Any other value type, null included, leaves plain text with no listener and the
                // seal button as the layout defines it.
                if (Intrinsics.areEqual("01", bean.getValueType())) {
                    tvDetailValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                    tvDetailValue.setOnClickListener(new DialClickListener(bean, this));
                } else if (Intrinsics.areEqual("02", bean.getValueType())) {
                    tvDetailValue.setText("点击查看");
                    tvDetailValue.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                    tvDetailValue.setOnClickListener(new PreviewClickListener(bean));
                } else if (Intrinsics.areEqual("03", bean.getValueType())) {
                    btnSeal.setVisibility(View.VISIBLE);
                    btnSeal.setOnClickListener(new NoOpClickListener());
                }
                tlContent.addView(v);
            }
        }
    }
}
