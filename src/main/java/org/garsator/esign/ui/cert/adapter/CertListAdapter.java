/*
 * Shows the user's certificate list and picks, for each row, which authentication status badge and
 * optional action button to draw. setList first links each bean to the locally installed CFCA
 * certificate with the same serial number. convert later reads that link, together with the order
 * status and operation type, to choose a StatusStyle. StatusStyle is an immutable value holding
 * the badge text, colour and background, plus an optional action label with its own colour and
 * background; a null label hides the button.
 */
package org.garsator.esign.ui.cert.adapter;

import android.widget.ImageView;

import cfca.mobile.scap.CFCACertificate;
import cfca.mobile.scap.SCAP;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import app.common.ImageLoader;

import org.garsator.esign.R;
import org.garsator.esign.model.bean.CertListBean;
import org.garsator.esign.model.bean.CertManagerResponseKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class CertListAdapter extends BaseQuickAdapter<CertListBean, BaseViewHolder> {

    /**
     * Queried on every setList call, so the local match reflects the certificates present at
     * that moment, not when the adapter was built.
     */
    public final SCAP scap;

    public CertListAdapter(SCAP scap) {
        super(R.layout.item_cert_list);
        Intrinsics.checkNotNullParameter(scap, "scap");
        this.scap = scap;
        // addChildClickViewIds routes taps on the action button to the adapter's item-child click
        // listener rather than to the row click.
        addChildClickViewIds(R.id.btn_auth);
    }

    @Override
    public void setList(Collection<? extends CertListBean> data) {
        List<CFCACertificate> certificates = scap.getCertificates();//证书列表
        Intrinsics.checkNotNullExpressionValue(certificates, "getCertificates(...)");
        Iterable iterable = certificates;
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
        // Keyed by serial number; if two local certificates share a serial, put keeps the last one
        // iterated.
        for (Object obj : iterable) {//根据证书序列号进行本地证书匹配
            linkedHashMap.put(((CFCACertificate) obj).getSerialNumber(), obj);
        }

        // A null list skips the matching but is still handed to the superclass.
        if(data!=null){
            for (CertListBean certBean : data) {
                String signCertSn = certBean.getSignCertSn();
                // Beans with no signing serial, or whose serial has no local certificate, get
                // null, and convert treats that as not installed here.
                certBean.setScapCert(signCertSn != null ? (CFCACertificate) linkedHashMap.get(signCertSn) : null);
            }
        }

        // Runs after the matching, so every row drawn from the new data already carries its
        // scapCert.
        super.setList(data);
    }
    @Override
    public void convert(BaseViewHolder holder, CertListBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "data");
        holder.setText(R.id.tv_name, item.getCertName() + "（" + CertManagerResponseKt.getCertAlgorithmName(item) + "）")
                .setText(R.id.tv_date, "有效期至：" + item.getExpireDate())
                .setGone(R.id.tv_date, item.getExpireDate() == null)
                .setText(R.id.tv_platform, item.getPlatformName());

        StatusStyle orNull;
        CharSequence signCertSn;//签名证书序列号

        // Fast path: a certificate not flagged by isNeedDelay, with a non-empty signing serial
        // that was matched to a local certificate in setList, shows as authenticated whatever
        // its order status.
        if (!CertManagerResponseKt.isNeedDelay(item)
                && (signCertSn = item.getSignCertSn()) != null
                && signCertSn.length() != 0
                && item.getScapCert() != null
        ) {

            orNull = new StatusStyle("已认证", R.color.text_green, R.drawable.bg_cert_status_authenticated, null, null, null);
        } else {
            orNull = null;
            String orderStatus = item.getOrderStatus();
            if (orderStatus != null) {
                // Branches on the string's hashCode and confirms each case with equals, since
                // different strings can share a hash. A hash match whose equals fails breaks out
                // with orNull still null and falls through to the default below.
                switch (orderStatus.hashCode()) {
                    case 2448401:
                        if (orderStatus.equals("PASS")) {//认证成功
                            // Passed renewal or extension orders count as authenticated:
                            // isNeedChange together with the "04" operation-type check, or
                            // isNeedDelay together with the "01" check.
                            if ((CertManagerResponseKt.isNeedChange(item) && Intrinsics.areEqual(item.getOperationType(), "04"))
                                    || (CertManagerResponseKt.isNeedDelay(item) && Intrinsics.areEqual(item.getOperationType(), "01"))) {

                                orNull = new StatusStyle("已认证", R.color.text_green, R.drawable.bg_cert_status_authenticated, null, null, null);
                                break;
                            }
                            CharSequence passSignCertSn = item.getSignCertSn();
                            // When the "00" check fails, both clauses hold, so the row is pending.
                            // When it holds, the row is pending only with a non-empty serial and a
                            // matched local certificate, and authenticated otherwise. Example:
                            // serial matched but isNeedDelay true skips the fast path and lands
                            // here as pending.
                            if (((passSignCertSn != null && passSignCertSn.length() != 0) || !Intrinsics.areEqual(item.getOperationType(), "00"))
                                    && (item.getScapCert() != null || !Intrinsics.areEqual(item.getOperationType(), "00"))
                            ) {
                                orNull = new StatusStyle("待认证", R.color.text_gray_small, R.drawable.bg_cert_status_pending, "立即认证", Integer.valueOf(R.color.white), Integer.valueOf(R.drawable.bg_cert_action_pending));
                                break;
                            } else {
                                orNull = new StatusStyle("已认证", R.color.text_green, R.drawable.bg_cert_status_authenticated, null, null, null);
                                break;
                            }
                        }
                        break;
                    case 1758698023:
                        if (orderStatus.equals("AUDITING")) {//审核中
                            // Reviewing and rejected rows also get a 查看详情 action, drawn in the
                            // badge colour, so they show a button even though they are not
                            // pending.
                            orNull = new StatusStyle("审核中", R.color.state_orange, R.drawable.bg_cert_status_reviewing, "查看详情", Integer.valueOf(R.color.state_orange), Integer.valueOf(R.drawable.bg_cert_action_reviewing));
                            break;
                        }
                        break;
                    case -1881380961:
                        if (orderStatus.equals("REJECT")) {//认证失败
                            orNull = new StatusStyle("已拒绝", R.color.text_red, R.drawable.bg_cert_status_rejected, "查看详情", Integer.valueOf(R.color.text_red), Integer.valueOf(R.drawable.bg_cert_action_rejected));
                            break;
                        }
                        break;
                }
            }

            // A null order status, an unrecognised status, or a failed equals confirmation all end
            // here as pending with the 立即认证 action.
            if (orNull == null) {
                orNull = new StatusStyle("待认证", R.color.text_gray_small, R.drawable.bg_cert_status_pending, "立即认证", Integer.valueOf(R.color.white), Integer.valueOf(R.drawable.bg_cert_action_pending));
            }
        }

        // setGone hides a view when its flag is true. The badge is always shown; the button is
        // shown only when the style has an action label.
        holder.setGone(R.id.tv_auth_status, false).setGone(R.id.btn_auth, orNull.getActionText() == null);
        holder.setText(R.id.tv_auth_status, orNull.getStatusText()).setTextColor(R.id.tv_auth_status, ContextCompat.getColor(this.getContext(), orNull.getStatusTextColor())).setBackgroundResource(R.id.tv_auth_status, orNull.getStatusBackground());
        // The button is restyled only when its label, colour and background are all present. A
        // style without a label leaves the old styling on a reused holder, but the line above
        // hides the button, so that styling is never seen.
        if (orNull.getActionText() != null) {
            Integer actionTextColor = orNull.getActionTextColor();
            if (actionTextColor != null) {
                int intValue = actionTextColor.intValue();
                Integer actionBackground = orNull.getActionBackground();
                if (actionBackground != null) {
                    int intValue2 = actionBackground.intValue();
                    holder.setText(R.id.btn_auth, orNull.getActionText()).setTextColor(R.id.btn_auth, ContextCompat.getColor(this.getContext(), intValue)).setBackgroundResource(R.id.btn_auth, intValue2);
                }
            }
        }

        ImageLoader.instance.loadImage(this.getContext(), item.getCertIcon(), (ImageView) holder.getView(R.id.iv_logo));
    }

    /**
     * Equality and hashing cover all six fields, so two styles with the same texts and resource
     * ids are interchangeable.
     */
    public static final class StatusStyle {
        public final Integer actionBackground;//操作文本背景
        public final String actionText;//操作文本
        public final Integer actionTextColor;//操作文本颜色
        public final int statusBackground;//状态文本背景
        public final String statusText;//状态文本
        public final int statusTextColor;//状态文本字体颜色
        public StatusStyle(String statusText, int statusTextColor, int statusBackground, String actionText, Integer actionTextColor, Integer actionBackground) {
            Intrinsics.checkNotNullParameter(statusText, "statusText");
            this.statusText = statusText;
            this.statusTextColor = statusTextColor;
            this.statusBackground = statusBackground;
            this.actionText = actionText;
            this.actionTextColor = actionTextColor;
            this.actionBackground = actionBackground;
        }

        // Bits 8, 16 and 32 of mask reset the action text, color and background to null.
        public  StatusStyle(String statusText,int statusTextColor,int statusBackground,String actionText,Integer actionTextColor,Integer actionBackground, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(statusText,statusTextColor,statusBackground,(mask & 8) != 0 ? null : actionText, (mask & 16) != 0 ? null : actionTextColor,(mask & 32) != 0 ? null : actionBackground);
        }

        public final Integer getActionBackground() {
            return this.actionBackground;
        }

        public final String getActionText() {
            return this.actionText;
        }

        public final Integer getActionTextColor() {
            return this.actionTextColor;
        }

        public final int getStatusBackground() {
            return this.statusBackground;
        }

        public final String getStatusText() {
            return this.statusText;
        }

        public final int getStatusTextColor() {
            return this.statusTextColor;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order with the multiply-by-31 scheme, and an absent
            // action field adds 0. Styles that are equal under equals therefore always hash the
            // same.
            int hashCode = ((((this.statusText.hashCode() * 31) + Integer.hashCode(this.statusTextColor)) * 31) + Integer.hashCode(this.statusBackground)) * 31;
            String text = this.actionText;
            int hashCode1 = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
            Integer textColor = this.actionTextColor;
            int hashCode2 = (hashCode1 + (textColor != null ? textColor.hashCode() : 0)) * 31;
            Integer background = this.actionBackground;
            return hashCode2 + (background != null ? background.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StatusStyle)) {
                return false;
            }
            StatusStyle statusStyle = (StatusStyle) obj;
            // Any single differing field, nullable or int, makes the two styles unequal.
            if (!Intrinsics.areEqual(this.statusText, statusStyle.statusText) || this.statusTextColor != statusStyle.statusTextColor || this.statusBackground != statusStyle.statusBackground || !Intrinsics.areEqual(this.actionText, statusStyle.actionText) || !Intrinsics.areEqual(this.actionTextColor, statusStyle.actionTextColor) || !Intrinsics.areEqual(this.actionBackground, statusStyle.actionBackground)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            return "StatusStyle(statusText=" + this.statusText + ", statusTextColor=" + this.statusTextColor + ", statusBackground=" + this.statusBackground + ", actionText=" + this.actionText + ", actionTextColor=" + this.actionTextColor + ", actionBackground=" + this.actionBackground + ')';
        }
    }
}
