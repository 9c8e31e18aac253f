package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import app.common.ToastUtil;
import app.ui.common.ViewUtilsKt;

import kotlin.Unit;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterTypeSelectBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgInfoResponse;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.TitleBarBuilder;
import org.garsator.esign.viewmodel.org.OrgRegisterTypeSelectViewModel;

/**
 * Chooses how a registered organisation is certified: by uploading documents
 * (OrgRegisterCertificateActivity) or by a payment to its corporate account
 * (OrgRegisterPaymentActivity). This screen stays open below the chosen route, which closes it
 * once its request is accepted.
 */
public final class OrgRegisterTypeSelectActivity extends BaseActivity<OrgRegisterTypeSelectViewModel, ActivityOrgRegisterTypeSelectBinding> {
    /**
     * Empty when the caller passed no "orgId".
     */
    public String orgId = "";

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        Bundle extras = getIntent().getExtras();
        String id = extras != null ? extras.getString("orgId") : null;
        orgId = id != null ? id : "";
        ViewUtilsKt.setSafeClickListener(getDataBinding().certFileAuth, 1000L, view -> {
            onCertFileAuthClick(view);
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setSafeClickListener(getDataBinding().paymentAuth, 1000L, view -> {
            onPaymentAuthClick(view);
            return Unit.INSTANCE;
        });
    }

    /**
     * Both routes need the organisation's details, loaded into the view model's orgInfo.
     */
    @Override
    public void loadData() {
        getViewModel().showLoading("加载中");
        getViewModel().getOrgDetail(orgId);
    }

    /**
     * The details loaded in loadData, or null while they have not arrived; a tap then reloads
     * them.
     */
    private OrgInfoBean loadedOrgInfo() {
        OrgInfoResponse response = getViewModel().getOrgInfo().get();
        OrgInfoBean orgInfo = response != null ? response.getData() : null;
        if (orgInfo == null) {
            ToastUtil.showShortToast("正在获取单位信息，请稍后重试");
            loadData();
        }
        return orgInfo;
    }

    private void onCertFileAuthClick(View view) {
        OrgInfoBean orgInfo = loadedOrgInfo();
        if (orgInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("orgInfo", orgInfo);
            ActivityUtils.startActivity(bundle, OrgRegisterCertificateActivity.class);
        }
    }

    private void onPaymentAuthClick(View view) {
        OrgInfoBean orgInfo = loadedOrgInfo();
        if (orgInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            // The payee account must be in the organisation's own name.
            bundle.putString("orgName", orgInfo.getOrgName());
            ActivityUtils.startActivity(bundle, OrgRegisterPaymentActivity.class);
        }
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("选择认证方式").build();
    }
}
