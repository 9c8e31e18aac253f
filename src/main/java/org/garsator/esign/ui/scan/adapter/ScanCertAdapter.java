/*
 * Renders a certificate row for the scan flow with name, expiry, a status badge and an action
 * button whose taps are registered as child clicks. convert first picks a (label, color,
 * background) triple. It is authenticated when no delay is needed and both the sign serial number
 * and the SCAP certificate are present; otherwise the order status decides. The button then takes
 * its style from the raw order status, and its gone flag follows whether the badge label is 已认证.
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
 * Adapter for displaying certificate list items with authentication status
 */
public final class ScanCertAdapter extends BaseQuickAdapter<CertListBean, BaseViewHolder> {

    public ScanCertAdapter() {
        super(R.layout.item_scan_cert);
        // Registering btn_auth sends its taps to the adapter's item child click listener rather
        // than the row click.
        addChildClickViewIds(R.id.btn_auth);
    }

    @Override
    public void convert(BaseViewHolder helper, CertListBean item) {
        Triple<String, Integer, Integer> triple;

        helper.setText(R.id.tv_name, item.getCertName() + "（" + CertManagerResponseKt.getCertAlgorithmName(item) + "）");
        // Only a null expireDate sets the gone flag here; an empty string still shows the prefix
        // with nothing after it.
        helper.setText(R.id.tv_date, "有效期至：" + item.getExpireDate())
                .setGone(R.id.tv_date, item.getExpireDate() == null);

        CharSequence signCertSn = item.getSignCertSn();
        if (!CertManagerResponseKt.isNeedDelay(item)
                && signCertSn != null && signCertSn.length() != 0 && item.getScapCert() != null) {
            triple = new Triple<>("已认证", Integer.valueOf(R.color.text_green), Integer.valueOf(R.drawable.bg_cert_status_authenticated));
        } else {
            String orderStatus = item.getOrderStatus();
            if (orderStatus != null) {
                switch (orderStatus) {
                    case "AUDITING":
                        triple = new Triple<>("审核中", Integer.valueOf(R.color.state_orange), Integer.valueOf(R.drawable.bg_cert_status_reviewing));
                        break;
                    case "REJECT":
                        triple = new Triple<>("已拒绝", Integer.valueOf(R.color.text_red), Integer.valueOf(R.drawable.bg_cert_status_rejected));
                        break;
                    case "PASS":
                        // For PASS, a needed change with operationType "04" or a needed delay with
                        // operationType "01" counts as authenticated.
                        if ((CertManagerResponseKt.isNeedChange(item) && Intrinsics.areEqual(item.getOperationType(), "04"))
                                || (CertManagerResponseKt.isNeedDelay(item) && Intrinsics.areEqual(item.getOperationType(), "01"))) {
                            triple = new Triple<>("已认证", Integer.valueOf(R.color.text_green), Integer.valueOf(R.drawable.bg_cert_status_authenticated));
                            break;
                        } else {
                            CharSequence signCertSn2 = item.getSignCertSn();
                            // Otherwise, operationType "00" with no sign serial number or no SCAP
                            // certificate also counts as authenticated. For example, PASS with no
                            // delay or change, an empty serial number and type "00" gives 已认证,
                            // while type "01" gives 待认证.
                            triple = ((signCertSn2 == null || signCertSn2.length() == 0) && Intrinsics.areEqual(item.getOperationType(), "00"))
                                    || (item.getScapCert() == null && Intrinsics.areEqual(item.getOperationType(), "00"))
                                    ? new Triple<>("已认证", Integer.valueOf(R.color.text_green), Integer.valueOf(R.drawable.bg_cert_status_authenticated))
                                    : new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
                            // Both PASS branches break, so control never falls into default.
                            break;
                        }
                    default:
                        triple = new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
                        break;
                }
            } else {
                // A switch on a null String would throw, so null is handled here as pending.
                triple = new Triple<>("待认证", Integer.valueOf(R.color.text_gray_small), Integer.valueOf(R.drawable.bg_cert_status_pending));
            }
        }

        String first = triple.getFirst();
        int intValue = triple.getSecond().intValue();
        helper.setText(R.id.tv_auth_status, first)
                .setTextColor(R.id.tv_auth_status, ContextCompat.getColor(getContext(), intValue))
                .setBackgroundResource(R.id.tv_auth_status, triple.getThird().intValue());

        // These flags read orderStatus directly, so the button style can differ from the badge. An
        // AUDITING order that passes the first check shows 已认证 on the badge and still gets
        // reviewing colors on the button.
        boolean isRejected = Intrinsics.areEqual(item.getOrderStatus(), "REJECT");
        boolean isReviewing = Intrinsics.areEqual(item.getOrderStatus(), "AUDITING");

        // For example, REJECT gives 查看详情 in red on the rejected background, and a null order
        // status gives 立即认证 in white on the pending background.
        helper.setGone(R.id.btn_auth, Intrinsics.areEqual(first, "已认证"))
                .setText(R.id.btn_auth, (isRejected || isReviewing) ? "查看详情" : "立即认证")
                .setTextColor(R.id.btn_auth, ContextCompat.getColor(getContext(),
                        isRejected ? R.color.text_red : isReviewing ? R.color.state_orange : R.color.white))
                .setBackgroundResource(R.id.btn_auth,
                        isRejected ? R.drawable.bg_cert_action_rejected : isReviewing ? R.drawable.bg_cert_action_reviewing : R.drawable.bg_cert_action_pending);

        ImageLoader.instance.loadImage(getContext(), item.getCertIcon(), (ImageView) helper.getView(R.id.iv_logo));
    }
}
