/*
 * Lists the platforms a certificate supports, each row showing the platform name and a labelled
 * expiry date.
 */
package org.garsator.esign.ui.cert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.PlatformInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CertSupportPlatformAdapter extends BaseQuickAdapter<PlatformInfo, BaseViewHolder> {
    public CertSupportPlatformAdapter() {
        super(R.layout.item_cert_support_platform);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, PlatformInfo platformInfo) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null platform gives null name text, and the expiry label followed by the text null,
        // because of string concatenation.
        holder.setText(R.id.tv_name, platformInfo != null ? platformInfo.getPlatformName() : null).setText(R.id.tv_time, "有效期至：" + (platformInfo != null ? platformInfo.getExpireDate() : null));
    }
}
