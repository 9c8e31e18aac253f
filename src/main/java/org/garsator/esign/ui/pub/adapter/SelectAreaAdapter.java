package org.garsator.esign.ui.pub.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.AreaListBean;

public final class SelectAreaAdapter extends BaseQuickAdapter<AreaListBean, BaseViewHolder> {

    public SelectAreaAdapter() {
        super(R.layout.item_select_area);
    }

    /**
     * Each row shows only the region name; the code travels with the bean when a row is tapped.
     */
    @Override
    public void convert(BaseViewHolder helper, AreaListBean item) {
        helper.setText(R.id.tv_name, item.getRegionName());
    }
}
