/*
 * Starts a corporate payment check: the user enters a bank account, picks an opening bank and
 * confirms. Bank choices arrive through the shared select-bank event observed in loadData, which
 * stores the bank and shows its name. Confirm checks the account and the bank, then sends orgId,
 * bank id, orgName and bank name to the view model's next method. A true result forwards only
 * orgId to OrgRegisterPaymentVerifyActivity and finishes this screen.
 */
package org.garsator.esign.ui.org;

import kotlin.text.StringsKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterPaymentBinding;
import org.garsator.esign.model.bean.OrgBankBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.ToastUtil;

import org.garsator.esign.base.EventLiveData;

public final class OrgRegisterPaymentActivity extends BaseActivity<OrgRegisterPaymentViewModel, ActivityOrgRegisterPaymentBinding> {
    public String orgId = "";
    public String orgName = "";
    /**
     * Null until a bank event arrives; confirm is refused while it stays null.
     */
    public OrgBankBean selectedBank = null;

    /**
     * A null bank is ignored, so any earlier choice is kept.
     */
    public static final Unit onBankSelected(OrgRegisterPaymentActivity activity, OrgBankBean it) {
        if (it != null) {
            activity.selectedBank = it;

            TextView bankNameView = ((ActivityOrgRegisterPaymentBinding) activity.getDataBinding()).bankNameView;
            OrgBankBean bank = activity.selectedBank;
            bankNameView.setText(bank != null ? bank.getBankName() : null);

        }
        return Unit.INSTANCE;
    }

    public static final void onViewClicked(OrgRegisterPaymentActivity activity, View it) {
        // One listener serves both views, so the clicked view is compared with each binding field;
        // any other view does nothing.
        if (Intrinsics.areEqual(it, ((ActivityOrgRegisterPaymentBinding) activity.getDataBinding()).selectBankLayout)) {
            ActivityUtils.startActivity(OrgSelectBankActivity.class);
        } else if (Intrinsics.areEqual(it, ((ActivityOrgRegisterPaymentBinding) activity.getDataBinding()).confirmView)) {
            // The account from the view model is passed through StringsKt.trim and must produce a
            // non-empty string. The account is checked before the bank, so when both are missing
            // only the account toast shows.
            if (StringsKt.trim(((OrgRegisterPaymentViewModel) activity.getViewModel()).getAccount().get()).toString().length() == 0) {
                ToastUtil.showShortToast("请输入银行账号");
            } else if (activity.selectedBank == null) {
                ToastUtil.showShortToast("请选择开户行");
            } else {
                LiveData result = ((OrgRegisterPaymentViewModel) activity.getViewModel()).next(activity.orgId, activity.selectedBank.getBankId(), activity.orgName, activity.selectedBank.getBankName());
                Function1 callback = (value) -> OrgRegisterPaymentActivity.handlePaymentResult(activity, (Boolean) value);
                result.observe(activity, new PaymentFunctionObserver(callback));
            }
        }
    }

    /**
     * On false nothing happens and the user can confirm again; each confirm registers another
     * observer on a new result.
     */
    public static final Unit handlePaymentResult(OrgRegisterPaymentActivity activity, Boolean success) {
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgId);
            ActivityUtils.finishActivity(OrgRegisterTypeSelectActivity.class);
            ActivityUtils.startActivity(bundle, OrgRegisterPaymentVerifyActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void loadData() {
        EventLiveData selectBankEvent = ViewModelAccess.getEventViewModel().getSelectBankEvent();
        Function1 callback = (value) -> OrgRegisterPaymentActivity.onBankSelected(this, (OrgBankBean) value);
        selectBankEvent.observeInActivity(this, new PaymentFunctionObserver(callback));


    }

    @Override
    public void initView() {
        ((ActivityOrgRegisterPaymentBinding) this.getDataBinding()).setViewmodel((OrgRegisterPaymentViewModel) this.getViewModel());
        BaseBundle extras = this.getIntent().getExtras();
        // Missing extras set these fields to null, overriding the "" defaults; orgName is shown as
        // it is.
        this.orgId = extras != null ? extras.getString("orgId") : null;
        extras = this.getIntent().getExtras();
        this.orgName = extras != null ? extras.getString("orgName") : null;
        ((ActivityOrgRegisterPaymentBinding) this.getDataBinding()).orgNameView.setText(this.orgName);
        View[] views = new View[]{((ActivityOrgRegisterPaymentBinding) this.getDataBinding()).selectBankLayout, ((ActivityOrgRegisterPaymentBinding) this.getDataBinding()).confirmView};
        ClickUtils.applySingleDebouncing(views, view -> onViewClicked(this, view));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("对公打款发起").build();
    }
}
