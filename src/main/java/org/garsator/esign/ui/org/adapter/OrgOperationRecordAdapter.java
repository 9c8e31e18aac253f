/*
 * Binds operation records into rows of platform name, business description, user name and creation
 * time. Paging comes through LoadMoreModule, and no child-click views are registered.
 */
package org.garsator.esign.ui.org.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OperationRecordBean;

public final class OrgOperationRecordAdapter extends BaseQuickAdapter<OperationRecordBean, BaseViewHolder> implements LoadMoreModule {

    public OrgOperationRecordAdapter() {
        super(R.layout.item_operation_record);
    }

    @Override
    public void convert(BaseViewHolder helper, OperationRecordBean item) {
        helper.setText(R.id.tv_name, item.getPlatformName());
        helper.setText(R.id.tv_operation, item.getBusinessDesc());
        helper.setText(R.id.tv_user, item.getUserName());

        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
