/*
 * Shows a full-screen payment-success page whose secondary text links to the order center, and at
 * once raises an identity-verification notice dialog over it. initView does all the work. It
 * builds the clickable text and makes the layout's own title bar transparent beneath the status
 * bar. It then shows the dialog and keeps it in the dialog field, so that both the confirm
 * callback and onDestroy can dismiss it.
 */
package org.garsator.esign.ui.cert;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityCertPaymentSuccessBinding;
import org.garsator.esign.ui.mine.OrderCenterActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.CertPaymentSuccessViewModel;

import app.cert.dialog.CertIdentityVerificationDialog;

public final class CertPaymentSuccessActivity
        extends BaseActivity<CertPaymentSuccessViewModel, ActivityCertPaymentSuccessBinding> {

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initView() {
        SpanUtils.with(getDataBinding().textSecondary)
                .append("请前往「")
                .append("订单中心")
                .setClickSpan(ContextCompat.getColor(this, R.color.theme), false, view -> {
                    // Opening the order center also finishes this page, so pressing back from the
                    // order center does not return here.
                    ActivityUtils.startActivity(OrderCenterActivity.class);
                    finish();
                })
                .append("」查看或开具电子发票。")
                .create();
        GXTitleBar titleBar = getDataBinding().titleBar;
        titleBar.fixStatusBarHeight();
        titleBar.setBgColor(Color.TRANSPARENT);
        getDataBinding().textPrimary.setOnClickListener(view -> finish());
        // The confirm callback ignores the boolean it receives and only dismisses whichever dialog
        // is stored in the field.
        Function1<Boolean, Unit> onConfirm = confirmed -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        };
        // 112 is the default-argument mask that leaves the omitted optional parameters at their defaults
        CertIdentityVerificationDialog verificationDialog = new CertIdentityVerificationDialog(
                ActivityUtils.getTopActivity(),
                "根据国家工信部电子认证合规管理相关要求，签发使用数字证书前需由CA机构完成身份认证。请前往证书管理进行身份认证，并阅读确认相关服务协议。全部身份核验通过后，方可正常使用数字证书。",
                false,
                "确定",
                null, null, null,
                onConfirm,
                112, null);
        verificationDialog.show();
        // The dialog is kept so that onDestroy can dismiss it if the page closes while the dialog
        // is still showing.
        dialog = verificationDialog;
    }

    public CertIdentityVerificationDialog dialog;

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed and the reference dropped before the base teardown, so the
        // dialog does not outlive this activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroy();
    }
}
