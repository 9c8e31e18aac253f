/*
 * Shows purchasable packages, each row giving the quantity with its unit text and the current
 * price, and highlights the row whose bean is marked selected.
 */
package org.garsator.esign.ui.cert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertPackageListBean;
import org.garsator.esign.model.bean.CertPackageResponseKt;

import kotlin.jvm.internal.Intrinsics;

public final class CertPaymentPackageAdapter extends BaseQuickAdapter<CertPackageListBean, BaseViewHolder> {
    public CertPaymentPackageAdapter() {
        super(R.layout.item_cert_payment_package);
    }

    @Override
    public void convert(BaseViewHolder holder, CertPackageListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The name joins getPackageMeasurement and getPackageUnitStr with no separator between
        // them. The price is shown exactly as the bean returns it.
        holder.setText(R.id.tv_name, item.getPackageMeasurement() + CertPackageResponseKt.getPackageUnitStr(item)).setText(R.id.tv_price, item.getCurrentPrice());
        holder.itemView.setSelected(item.getSelected());
    }
}
