/*
 * Renders one row of a full certificate list: name with algorithm, why it is unavailable, expiry,
 * a status badge, selection state and icon. convert picks a (label, text color, background) triple
 * for the badge. A certificate that needs no delay and has both a sign serial number and a SCAP
 * certificate is authenticated outright; otherwise the order status decides. availableStatus "01"
 * controls both the badge's gone flag and the row's selected state.
 */
package org.garsator.esign.ui.scan.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.core.content.ContextCompat;

import kotlin.Triple;

import app.common.ImageLoader;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertManagerResponseKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying all certificate list items with authentication status
 */
public final class ScanAllCertAdapter extends BaseQuickAdapter<CertListBean, BaseViewHolder> {

    public ScanAllCertAdapter() {
        super(R.layout.item_all_cert_list);
    }

    @Override
    public void convert(BaseViewHolder holder, CertListBean item) {
        // Kotlin-style null guards: a null holder or item fails here before any view is touched.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        // The flag passed to setGone for tv_reason follows whether availableStatus differs from "00",
        // and for tv_date whether expireDate is empty. Both texts are set whichever way the
        // flag goes.
        holder.setText(R.id.tv_name, item.getCertName() + "（" + CertManagerResponseKt.getCertAlgorithmName(item) + "）")
                .setGone(R.id.tv_reason, !Intrinsics.areEqual(item.getAvailableStatus(), "00"))
                .setText(R.id.tv_reason, "不可用原因：" + item.getUnavailableTips())
                .setGone(R.id.tv_date, (item.getExpireDate() == null || item.getExpireDate().length() == 0))
                .setText(R.id.tv_date, "有效期至：" + item.getExpireDate());

        // First is the status label, second a color resource and third a background drawable
        // resource, all applied to tv_auth_status below.
        Triple<String, Integer, Integer> triple;
        // Any one of these sends the row to the order status: a delay is needed, the sign serial
        // number is null or empty, or there is no SCAP certificate.
        if (CertManagerResponseKt.isNeedDelay(item)
                || item.getSignCertSn() == null || item.getSignCertSn().length() == 0 || item.getScapCert() == null) {
            String orderStatus = item.getOrderStatus();
            // A null order status gets the same pending triple as an unknown one, because a switch
            // on a null String would throw.
            if (orderStatus == null) {
                triple = new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
            } else {
                switch (orderStatus) {
                    case "REJECT":
                        triple = new Triple<>("已拒绝", Integer.valueOf(R.color.text_red), Integer.valueOf(R.drawable.bg_cert_status_rejected));
                        break;
                    case "PASS":
                        // PASS stays pending while a needed delay is not matched by operationType
                        // "01", or a needed change is not matched by "04". For example, needing a
                        // delay with type "01" and no change gives 已认证, while the same with type
                        // "04" gives 待认证.
                        if ((CertManagerResponseKt.isNeedDelay(item) && !Intrinsics.areEqual(item.getOperationType(), "01"))
                                || (CertManagerResponseKt.isNeedChange(item) && !Intrinsics.areEqual(item.getOperationType(), "04"))) {
                            triple = new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
                        } else {
                            triple = new Triple<>("已认证", Integer.valueOf(R.color.text_green), Integer.valueOf(R.drawable.bg_cert_status_authenticated));
                        }
                        break;
                    case "AUDITING":
                        triple = new Triple<>("审核中", Integer.valueOf(R.color.state_orange), Integer.valueOf(R.drawable.bg_cert_status_reviewing));
                        break;
                    default:
                        triple = new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
                        break;
                }
            }
        } else {
            triple = new Triple<>("已认证", Integer.valueOf(R.color.text_green), Integer.valueOf(R.drawable.bg_cert_status_authenticated));
        }

        String first = triple.getFirst();
        int intValue = triple.getSecond().intValue();
        // The badge's gone flag follows availableStatus differing from "01", and its color
        // resource is resolved through the adapter's context. item_view is selected only when the
        // item is selected and availableStatus is "01".
        holder.setText(R.id.tv_auth_status, first)
                .setGone(R.id.tv_auth_status, !Intrinsics.areEqual(item.getAvailableStatus(), "01"))
                .setTextColor(R.id.tv_auth_status, ContextCompat.getColor(getContext(), intValue))
                .setBackgroundResource(R.id.tv_auth_status, triple.getThird().intValue())
                .getView(R.id.item_view).setSelected((item.getSelected()) && Intrinsics.areEqual(item.getAvailableStatus(), "01"));

        ImageLoader.instance.loadImage(getContext(), item.getCertIcon(), (ImageView) holder.getView(R.id.iv_logo));
    }
}
