/*
 * Binds each invoice title into an item_invoice row: the title always shows, while the draw type
 * picks the title's trailing icon and whether a tax number appears. The selectable flag picks
 * which trailing indicator is revealed.
 */
package org.garsator.esign.ui.invoice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.InvoiceListBean;

import java.util.Objects;

public final class InvoiceAdapter extends BaseQuickAdapter<InvoiceListBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change only affects rows bound afterwards.
     */
    public boolean selectable;

    public InvoiceAdapter() {
        super(R.layout.item_invoice);
    }

    public InvoiceAdapter(boolean selectable) {
        this();
        this.selectable = selectable;
    }

    @Override
    public void convert(BaseViewHolder holder, InvoiceListBean invoiceListBean) {
        holder.setText(R.id.tvTitle, invoiceListBean.getInvoiceTitle());
        TextView tvTitle = holder.getView(R.id.tvTitle);
        // Objects.equals lets a null draw type through without throwing; null or any value other
        // than "00" takes the second branch, which hides the tax number.
        if (Objects.equals(invoiceListBean.getDrawType(), "00")) {
            //企业
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_invoice_org, 0);
            holder.setText(R.id.tvTax, invoiceListBean.getTaxNumber());
            holder.setGone(R.id.tvTax, false);
        } else {
            //个人
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_iovoice_person, 0);
            holder.setGone(R.id.tvTax, true);
        }
        // Each branch only un-hides one indicator; the other keeps whatever visibility the row
        // already has.
        if (selectable) {
            holder.setGone(R.id.ivSelect, false);
        } else {
            holder.setGone(R.id.ivArrow, false);
        }
    }
}
