/*
 * Renders the certificates offered for purchase, one row per CertListBean. Each row shows the name
 * with the algorithm in full-width parentheses and a remotely loaded icon, and is marked selected
 * from the bean's own flag.
 */
package org.garsator.esign.ui.cert.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.ImageLoader;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertManagerResponseKt;

import kotlin.jvm.internal.Intrinsics;

public final class CertPaymentAdapter extends BaseQuickAdapter<CertListBean, BaseViewHolder> {
    public CertPaymentAdapter() {
        super(R.layout.item_cert_payment);
    }

    @Override
    public void convert(BaseViewHolder holder, CertListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tvCertName, item.getCertName() + "（" + CertManagerResponseKt.getCertAlgorithmName(item) + "）");
        ImageLoader.instance.loadImage(this.getContext(), item.getCertIcon(), (ImageView) holder.getView(R.id.iv_logo));
        // Selection is read from the bean on every bind, so a reused row cannot keep a stale
        // highlight. To change selection, update the beans and refresh the adapter.
        holder.itemView.setSelected(item.getSelected());
    }
}
