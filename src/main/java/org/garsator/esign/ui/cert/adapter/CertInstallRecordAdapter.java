/*
 * Binds each certificate installation record into an item_cert_install_record row, showing the
 * device name, the install time and the device serial number, the last two after Chinese labels.
 */
package org.garsator.esign.ui.cert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertInstallRecordBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertInstallRecordAdapter extends BaseQuickAdapter<CertInstallRecordBean, BaseViewHolder> {
    public CertInstallRecordAdapter() {
        super(R.layout.item_cert_install_record);
    }

    @Override
    public void convert(BaseViewHolder holder, CertInstallRecordBean certInstallRecordBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each field falls back to null when the bean is null. The two labelled fields are built
        // by string concatenation, so a null value appears as the label followed by the text null
        // rather than leaving the view blank.
        holder.setText(R.id.tv_name, certInstallRecordBean != null ? certInstallRecordBean.getDeviceName() : null).setText(R.id.tv_time, "安装时间：" + (certInstallRecordBean != null ? certInstallRecordBean.getCreateTime() : null)).setText(R.id.tv_id, "设备序列号：" + (certInstallRecordBean != null ? certInstallRecordBean.getDeviceId() : null));
    }
}
