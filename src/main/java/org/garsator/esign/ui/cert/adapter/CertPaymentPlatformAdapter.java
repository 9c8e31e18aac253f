/*
 * Lists trading platforms during payment. A platform whose pay status passes the "01" check shows
 * the have_bought marker and has its name greyed out; every other platform shows a black name and
 * no marker.
 */
package org.garsator.esign.ui.cert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.PlatformInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CertPaymentPlatformAdapter extends BaseQuickAdapter<PlatformInfo, BaseViewHolder> {
    public CertPaymentPlatformAdapter() {
        super(R.layout.item_cert_payment_platform);
    }

    @Override
    public void convert(BaseViewHolder holder, PlatformInfo platformInfo) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.setText(R.id.platformName, platformInfo != null ? platformInfo.getPlatformName() : null);
        // setGone hides have_bought when its flag is true. The same pay-status check drives the
        // gray or black name colour on the next line, so the marker and the colour always change
        // together.
        holder.setGone(R.id.have_bought, !Intrinsics.areEqual(platformInfo != null ? platformInfo.getPayStatus() : null, "01"));
        holder.setTextColor(R.id.platformName, Intrinsics.areEqual(platformInfo != null ? platformInfo.getPayStatus() : null, "01") ? this.getContext().getColor(R.color.gray) : this.getContext().getColor(R.color.black));
    }
}
