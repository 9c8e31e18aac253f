/*
 * Binds order records to rows in a load-more list, turning coded fields into display text. Pay
 * method, certificate type, package unit and invoice status each choose a label. Invoice status
 * also picks the invoice button's text colour and background. The copy and invoice buttons are
 * registered as child-click views for a listener set elsewhere.
 */
package org.garsator.esign.ui.mine.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.OrderCenterBean;

public final class OrderCenterAdapter extends BaseQuickAdapter<OrderCenterBean, BaseViewHolder> implements LoadMoreModule {

  public OrderCenterAdapter() {
    super(R.layout.item_order_center);
    addChildClickViewIds(R.id.copy, R.id.checkInvoice);
  }

  @Override
  public void convert(BaseViewHolder holder, OrderCenterBean item) {
    holder.setText(R.id.platform, item.getPlatformName());
    holder.setText(R.id.orderNum, item.getSerialNumber());
    // Any pay method other than "01", null included, shows 支付宝.
    holder.setText(R.id.payMode, Intrinsics.areEqual(item.getPayMethod(), "01") ? "微信" : "支付宝");
    // Any certificate type other than "01", null included, shows 单位证书.
    holder.setText(R.id.certType, Intrinsics.areEqual(item.getCertType(), "01") ? "个人证书" : "单位证书");
    holder.setText(R.id.certName, item.getCertName());
    // An unknown or null package unit leaves the period blank. For example, unit "01" with
    // measurement 3 gives "3月", and unit "03" with measurement 10 gives "10次".
    String text = "";
    if("00".equals(item.getPackageUnit())){
      text = item.getPackageMeasurement()+"年";
    } else if("01".equals(item.getPackageUnit())){
      text = item.getPackageMeasurement()+"月";
    } else if("02".equals(item.getPackageUnit())){
      text = item.getPackageMeasurement()+"日";
    } else if("03".equals(item.getPackageUnit())){
      text = item.getPackageMeasurement()+"次";
    }
    holder.setText(R.id.validityPeriod, text);
    holder.setText(R.id.payTime, item.getPaymentTime());
    holder.setText(R.id.orgName, item.getOrgName());
    // The amount is appended after the currency sign as is, with no number formatting.
    holder.setText(R.id.price, "￥"+item.getPaymentAmount());
    // The organisation row is shown only for cert type "00".
    holder.setGone(R.id.llOrgName,
        !Intrinsics.areEqual(item.getCertType(), "00"));
    // An empty, "00" or "02" status shows 开具发票 with white text on a solid background. Any other
    // status, for example "01", shows 查看发票 in the theme colour with an outlined background.
    if (!(TextUtils.isEmpty(item.getInvoiceStatus()) || Intrinsics.areEqual("00",
        item.getInvoiceStatus()) || Intrinsics.areEqual("02", item.getInvoiceStatus()))) {
      holder.setText(R.id.checkInvoice, "查看发票")
          .setTextColor(R.id.checkInvoice, ContextCompat.getColor(getContext(), R.color.theme))
          .setBackgroundResource(R.id.checkInvoice, R.drawable.btn_blue_stroke_5);
    } else {
      holder.setText(R.id.checkInvoice, "开具发票")
          .setTextColor(R.id.checkInvoice, ContextCompat.getColor(getContext(), R.color.white))
          .setBackgroundResource(R.id.checkInvoice, R.drawable.btn_blue_5);
    }
  }
}
