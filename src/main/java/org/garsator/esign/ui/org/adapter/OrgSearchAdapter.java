/*
 * Binds organization search results, showing each organization's name and code, with no click
 * handling of its own.
 */
package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrgInfoBean;

public final class OrgSearchAdapter extends BaseQuickAdapter<OrgInfoBean, BaseViewHolder> {

    public OrgSearchAdapter() {
        super(R.layout.item_org_search);
    }

    @Override
    public void convert(BaseViewHolder helper, OrgInfoBean item) {
        helper.setText(R.id.orgName, item.getOrgName());
        helper.setText(R.id.orgCode, item.getOrgCode());
    }
}
