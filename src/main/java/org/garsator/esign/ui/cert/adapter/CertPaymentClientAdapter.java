/*
 * Lists the available payment methods with their name and icon. The list given to the constructor
 * becomes the adapter's initial data, and each row mirrors its bean's selected flag.
 */
package org.garsator.esign.ui.cert.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.common.ImageLoader;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.PaymentClientBean;

import kotlin.jvm.internal.Intrinsics;

public final class CertPaymentClientAdapter extends BaseQuickAdapter<PaymentClientBean, BaseViewHolder> {
    public CertPaymentClientAdapter(List<PaymentClientBean> list) {
        super(R.layout.item_cert_payment_client, list);
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void convert(BaseViewHolder holder, PaymentClientBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_name, item.getPayMethodName());
        ImageLoader.instance.loadImage(this.getContext(), item.getPayMethodIcon(), (ImageView) holder.getView(R.id.iv_logo));
        // Selected state comes only from the bean. Choosing a method therefore means updating the
        // selected flags and notifying the adapter, and a recycled row always shows its new bean's
        // state.
        holder.itemView.setSelected(item.getSelected());
    }
}
