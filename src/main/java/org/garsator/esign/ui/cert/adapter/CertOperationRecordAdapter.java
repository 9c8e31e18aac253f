/*
 * Binds operation history entries into item_cert_operation_record rows, showing the platform name,
 * the creation time and the business description as plain text with no labels.
 */
package org.garsator.esign.ui.cert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OperationRecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertOperationRecordAdapter extends BaseQuickAdapter<OperationRecordBean, BaseViewHolder> implements LoadMoreModule {
    public CertOperationRecordAdapter() {
        super(R.layout.item_cert_operation_record);
    }

    @Override
    public void convert(BaseViewHolder holder, OperationRecordBean operationRecordBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null bean sends null to all three setText calls instead of failing. No label is
        // concatenated, so nothing turns into the text null.
        holder.setText(R.id.tv_name, operationRecordBean != null ? operationRecordBean.getPlatformName() : null).setText(R.id.tv_time, operationRecordBean != null ? operationRecordBean.getCreateTime() : null).setText(R.id.tv_operation, operationRecordBean != null ? operationRecordBean.getBusinessDesc() : null);
    }
}
