/*
 * Second step of the payment check: shows the corporate account the random amount was paid to
 * (org/getPaymentRecord) and sends the amount the user read off the statement
 * (org/verifyIdenNewPay). Once the amount is verified, the manager authorization row leads to
 * OrgRegisterManagerAuthActivity; this screen stays below it and reloads on return, and opens
 * OrgRegisterSuccessActivity when the organisation is certified.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import app.common.ToastUtil;
import app.ui.common.ViewUtilsKt;

import kotlin.Unit;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentVerifyBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgInfoResponse;
import org.garsator.esign.model.bean.OrgPaymentVerifyBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.TitleBarBuilder;
import org.garsator.esign.viewmodel.org.OrgRegisterPaymentVerifyViewModel;

public final class OrgRegisterPaymentVerifyActivity extends BaseActivity<OrgRegisterPaymentVerifyViewModel, ActivityOrgRegisterPaymentVerifyBinding> {
    public String orgId = "";
    /**
     * Null until org/getPaymentRecord answers.
     */
    public OrgPaymentVerifyBean paymentRecord;

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        Bundle extras = getIntent().getExtras();
        String id = extras != null ? extras.getString("orgId") : null;
        orgId = id != null ? id : "";
        getDataBinding().managerAuthLayout.setVisibility(View.GONE);
        ViewUtilsKt.setSafeClickListener(getDataBinding().confirmView, 1000L, view -> {
            onConfirmClick(view);
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setSafeClickListener(getDataBinding().managerAuthLayout, 1000L, view -> {
            onManagerAuthClick(view);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void loadData() {
        getViewModel().showLoading("加载中");
        getViewModel().getPaymentRecord(orgId).observe(this, new PaymentFunctionObserver(value -> {
            bindPaymentRecord((OrgPaymentVerifyBean) value);
            return Unit.INSTANCE;
        }));
        getViewModel().getOrgDetail(orgId).observe(this, new PaymentFunctionObserver(value -> {
            if ((Boolean) value) {
                bindOrgInfo();
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Back from manager authorization or a new payment: the payment and certification states may
     * have changed.
     */
    @Override
    public void onResumeAgain() {
        super.onResumeAgain();
        loadData();
    }

    // paymentStatus "01": paid, waiting for the amount; "03": no verification left; "04": verified
    public final void bindPaymentRecord(OrgPaymentVerifyBean record) {
        if (record == null) {
            return;
        }
        paymentRecord = record;
        ActivityOrgRegisterPaymentVerifyBinding binding = getDataBinding();
        binding.orgNameView.setText(record.getOrgName());
        binding.bankAccountView.setText(record.getBankAccount());
        binding.bankNameView.setText(record.getBankName());
        boolean verified = "04".equals(record.getPaymentStatus());
        int inputVisibility = verified ? View.GONE : View.VISIBLE;
        binding.moneyInput.setVisibility(inputVisibility);
        binding.confirmView.setVisibility(inputVisibility);
        binding.explainLayout.setVisibility(inputVisibility);
        binding.explainView1.setVisibility(inputVisibility);
        binding.explainView2.setVisibility(inputVisibility);
        binding.managerAuthLayout.setVisibility(verified ? View.VISIBLE : View.GONE);
        if ("03".equals(record.getPaymentStatus())) {
            binding.moneyInput.setVisibility(View.GONE);
            binding.explainView1.setText("验证次数已用完，请重新发起对公打款。");
            binding.explainView2.setVisibility(View.GONE);
            binding.confirmView.setText("重新打款");
        } else if (!verified) {
            binding.explainView1.setText("已向该对公账户打入一笔随机金额，请查询账户的入账金额并填写在上方。");
            binding.explainView2.setText("剩余验证次数：" + record.getVerifySurplusNum() + "/" + record.getVerifyMaxNum());
            binding.confirmView.setText("确定");
        }
    }

    /**
     * A certified organisation is done; otherwise the row shows how far manager authorization is.
     */
    public final void bindOrgInfo() {
        OrgInfoResponse response = getViewModel().getOrgInfo().get();
        OrgInfoBean orgInfo = response != null ? response.getData() : null;
        if (orgInfo == null) {
            return;
        }
        if ("01".equals(orgInfo.getCertificationStatus())) {
            ActivityUtils.startActivity(OrgRegisterSuccessActivity.class);
            finish();
            return;
        }
        String managerAuthStatus = orgInfo.getManagerAuthStatus();
        String statusText;
        if (TextUtils.isEmpty(managerAuthStatus)) {
            statusText = "去授权";
        } else if ("01".equals(managerAuthStatus)) {
            statusText = "已通过";
        } else if ("02".equals(managerAuthStatus)) {
            statusText = "审核拒绝";
        } else {
            statusText = "审核中";
        }
        getDataBinding().authStatusView.setText(statusText);
    }

    public final void onConfirmClick(View view) {
        if (paymentRecord != null && "03".equals(paymentRecord.getPaymentStatus())) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putString("orgName", paymentRecord.getOrgName());
            ActivityUtils.startActivity(bundle, OrgRegisterPaymentActivity.class);
            finish();
            return;
        }
        // An empty amount is refused by the view model with a toast.
        // A refused amount (null) reads the payment record again: the tries left may have run out.
        getViewModel().next(orgId).observe(this, new PaymentFunctionObserver(value -> {
            if (value == null) {
                loadData();
                return Unit.INSTANCE;
            }
            onVerified((OrgStatusBean) value);
            return Unit.INSTANCE;
        }));
    }

    /**
     * The amount matched. A legal representative's organisation is certified at once; otherwise
     * the manager still has to be authorized.
     */
    public final void onVerified(OrgStatusBean status) {
        ToastUtil.showShortToast("验证成功");
        if (status != null && "01".equals(status.getCertificationStatus())) {
            ActivityUtils.startActivity(OrgRegisterSuccessActivity.class);
            finish();
            return;
        }
        startManagerAuth(status != null ? status.getManagerAuthStatus() : null);
    }

    public final void onManagerAuthClick(View view) {
        OrgInfoResponse response = getViewModel().getOrgInfo().get();
        OrgInfoBean orgInfo = response != null ? response.getData() : null;
        startManagerAuth(orgInfo != null ? orgInfo.getManagerAuthStatus() : null);
    }

    /**
     * No authorization yet opens the upload; any other status opens its review. Both are told they
     * come from the payment route, so they come back here instead of opening the success screen.
     */
    private void startManagerAuth(String managerAuthStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putBoolean("isFromPayment", true);
        if (TextUtils.isEmpty(managerAuthStatus)) {
            ActivityUtils.startActivity(bundle, OrgRegisterManagerAuthActivity.class);
        } else {
            ActivityUtils.startActivity(bundle, OrgRegisterManagerAuthReviewActivity.class);
        }
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("对公打款验证").build();
    }
}
