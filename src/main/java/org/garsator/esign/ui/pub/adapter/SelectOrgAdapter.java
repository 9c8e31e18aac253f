package org.garsator.esign.ui.pub.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgInfoBean;

public final class SelectOrgAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

    public SelectOrgAdapter() {
        super(R.layout.item_select_org);
    }

    /**
     * Shows the organization name, and the check mark only on the selected row. The mark keeps its
     * space when hidden, so names line up on every row.
     */
    @Override
    public void convert(BaseViewHolder helper, OrgInfoBean item) {
        helper.setText(R.id.tv_name, item.getOrgName());
        helper.setVisible(R.id.check_view, item.getSelected());
    }
}
