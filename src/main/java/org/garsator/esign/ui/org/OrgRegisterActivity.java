/*
 * Collects the details needed to register an organisation and decides how to submit them. The user
 * picks a region through SelectAreaActivity, whose choice comes back through a shared event and
 * fills regionCode. The user then chooses whether they are the legal representative; the two tabs
 * switch registerType between "00" and "01" and change how the legal-representative fields are
 * filled. Tapping submit checks the fields in a fixed order and may ask the user to confirm. For
 * region "000214" the data goes through the view model, and its result picks the next screen;
 * every other region opens OrgRegisterManualActivity with an OrgInfoBean built from the form.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.StringUtils2;
import app.common.ToastUtil;
import app.common.UserPrefs;
import org.garsator.esign.view.TitleBarBuilder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;

import dialog.ConfirmDialog;

import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterBinding;
import org.garsator.esign.http.HttpHeader;
import org.garsator.esign.http.HttpResponse;
import org.garsator.esign.model.bean.AreaListBean;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.model.bean.OrgStatusResponse;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.ui.pub.SelectAreaActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterViewModel;

public final class OrgRegisterActivity extends BaseActivity<OrgRegisterViewModel, ActivityOrgRegisterBinding> {
    public final String[] tabTitles = {"我不是法定代表人", "我是法定代表人"};
    /**
     * Starts at "00" to match the applyRegisterType(0) call in initView; onViewClick reads it to
     * decide which checks and which confirmation apply.
     */
    public String registerType = "00";
    /**
     * Stays empty until an area is chosen, and submit is refused while it is empty.
     */
    public String regionCode = "";

    /**
     * Wraps a Kotlin Function1 so it can observe LiveData, passing each emitted value straight to
     * the function.
     */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function1) {
            this.function = function1;
        }

        /**
         * Two adapters are equal when they wrap the same function, so equality does not depend on
         * the wrapper instance.
         */
        @Override
        public final boolean equals(Object other) {
            if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        /**
         * Hashes the wrapped function so it agrees with equals.
         */
        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    @Override
    public void loadData() {
        // Subscribes with this activity as the lifecycle owner, so each area picked in
        // SelectAreaActivity reaches onAreaSelected while this screen is alive.
        ViewModelAccess.getEventViewModel().getSelectAreaEvent().observeInActivity(this, new FunctionObserver(area -> onAreaSelected(this, (AreaListBean) area)));
    }

    @Override
    public void initView() {
        ((ActivityOrgRegisterBinding) getDataBinding()).setViewmodel((OrgRegisterViewModel) getViewModel());
        ((ActivityOrgRegisterBinding) getDataBinding()).tabLayout.setTabData(tabTitles);
        ((ActivityOrgRegisterBinding) getDataBinding()).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                applyRegisterType(position);
            }
        });
        // The tab listener fires only on a selection change, so the first tab's field state is
        // applied here directly.
        applyRegisterType(0);
        // Both views share one handler; onViewClick tells them apart by comparing the view
        // instance.
        ClickUtils.applySingleDebouncing(new View[]{((ActivityOrgRegisterBinding) getDataBinding()).regionNameView, ((ActivityOrgRegisterBinding) getDataBinding()).registerAreaLayout}, view -> onViewClick(this, view));
    }

    /**
     * Keeps the region code for submission and puts the name in the view model so the bound view
     * shows it. checkNotNull throws if the chosen area has no code.
     */
    public static final Unit onAreaSelected(OrgRegisterActivity activity, AreaListBean bean) {
        String regionCode = bean.getRegionCode();
        Intrinsics.checkNotNull(regionCode);
        activity.regionCode = regionCode;
        ((OrgRegisterViewModel) activity.getViewModel()).getRegionName().set(bean.getRegionName());
        return Unit.INSTANCE;
    }

    /**
     * Checks run in screen order and stop at the first failure with a toast: region, organisation
     * name, credit code, then the legal-representative name and ID.
     */
    public static final void onViewClick(OrgRegisterActivity activity, View view) {
        if (Intrinsics.areEqual(view, ((ActivityOrgRegisterBinding) activity.getDataBinding()).regionNameView)) {
            if (TextUtils.isEmpty(activity.regionCode)) {
                ToastUtil.showShortToast("请选择单位注册地");
                return;
            }
            // Values are trimmed first, so input made only of spaces counts as empty.
            if (StringsKt.trim(((OrgRegisterViewModel) activity.getViewModel()).getOrgName().get()).toString().length() == 0) {
                ToastUtil.showShortToast("请输入单位名称");
                return;
            }
            if (StringsKt.trim(((OrgRegisterViewModel) activity.getViewModel()).getOrgCode().get()).toString().length() == 0) {
                ToastUtil.showShortToast("请输入统一社会信用代码");
                return;
            }
            // In "01" mode the legal fields are filled from the user's profile and locked, so they
            // are checked only in the other mode.
            if (!Intrinsics.areEqual(activity.registerType, "01")) {
                if (StringsKt.trim(((OrgRegisterViewModel) activity.getViewModel()).getLegalName().get()).toString().length() == 0) {
                    ToastUtil.showShortToast("请输入法定代表人姓名");
                    return;
                }
                if (StringsKt.trim(((OrgRegisterViewModel) activity.getViewModel()).getLegalId().get()).toString().length() == 0) {
                    ToastUtil.showShortToast("请输入法定代表人证件号码");
                    return;
                }
            }
            if (Intrinsics.areEqual("00", activity.registerType)) {
                // Ask for confirmation when the entered legal representative ID belongs to the current user
                String legalId = StringsKt.trim(((OrgRegisterViewModel) activity.getViewModel()).getLegalId().get()).toString()
                        .toUpperCase(Locale.ROOT);
                // The trimmed, upper-cased ID is hashed with SHA-256 and lower-cased, then
                // compared with the hash stored for the user. For example, typing the user's own
                // ID in lower case still matches after upper-casing, and the dialog below appears.
                String legalIdHash = EncryptUtils.encryptSHA256ToString(legalId);
                Locale locale = Locale.getDefault();
                String legalIdHashLower = legalIdHash.toLowerCase(locale);
                UserInfo userInfo = UserPrefs.instance.getUser();
                if (Intrinsics.areEqual(legalIdHashLower, userInfo != null ? userInfo.getIdNumberHash() : null)) {
                    // Confirming submits as "01", treating the user as the legal representative.
                    // "修改" is given no action, so the form stays as it is.
                    ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示")
                            .setMessage("法定代表人证件号与当前用户一致，请确认是否填写正确？")
                            .setSureButton("确定", () -> onConfirmLegalId(activity)), "修改", null, 2, null).show();
                    return;
                }
            }
            // Reached when no confirmation is needed, so the current tab's type is sent unchanged.
            activity.submitRegister(activity.registerType);
            return;
        }
        if (Intrinsics.areEqual(view, ((ActivityOrgRegisterBinding) activity.getDataBinding()).registerAreaLayout)) {
            // The picked area comes back through the event subscribed in loadData, not as an
            // activity result.
            ActivityUtils.startActivity(SelectAreaActivity.class);
        }
    }

    /**
     * Always submits "01", whatever tab is selected, because the user confirmed they are the legal
     * representative.
     */
    public static final Unit onConfirmLegalId(OrgRegisterActivity activity) {
        activity.submitRegister("01");
        return Unit.INSTANCE;
    }

    /**
     * Position 0 unlocks and clears the legal fields for manual entry. Any other position locks
     * them and fills them from the app-wide user info.
     */
    private final void applyRegisterType(int position) {
        if (position == 0) {
            this.registerType = "00";
            ((ActivityOrgRegisterBinding) getDataBinding()).legalNameView.setEnabled(true);
            ((ActivityOrgRegisterBinding) getDataBinding()).legalIdView.setEnabled(true);
            OrgRegisterViewModel viewmodel = ((ActivityOrgRegisterBinding) getDataBinding()).getViewmodel();
            Intrinsics.checkNotNull(viewmodel);
            viewmodel.getLegalName().set("");
            OrgRegisterViewModel viewmodel2 = ((ActivityOrgRegisterBinding) getDataBinding()).getViewmodel();
            Intrinsics.checkNotNull(viewmodel2);
            viewmodel2.getLegalId().set("");
            return;
        }
        this.registerType = "01";
        ((ActivityOrgRegisterBinding) getDataBinding()).legalNameView.setEnabled(false);
        ((ActivityOrgRegisterBinding) getDataBinding()).legalIdView.setEnabled(false);
        OrgRegisterViewModel viewmodel3 = ((ActivityOrgRegisterBinding) getDataBinding()).getViewmodel();
        Intrinsics.checkNotNull(viewmodel3);
        ObservableField<String> legalName = viewmodel3.getLegalName();
        // If no user info is loaded yet, both fields are set to null.
        UserInfo userInfo = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        legalName.set(userInfo != null ? userInfo.getRealName() : null);
        OrgRegisterViewModel viewmodel4 = ((ActivityOrgRegisterBinding) getDataBinding()).getViewmodel();
        Intrinsics.checkNotNull(viewmodel4);
        ObservableField<String> legalId = viewmodel4.getLegalId();
        UserInfo userInfo2 = (UserInfo) ViewModelAccess.getAppViewModel().getUserInfo().getValue();
        legalId.set(userInfo2 != null ? userInfo2.getIdNumber() : null);
    }

    /**
     * Called when the LiveData from next emits. The detailed result is read from the view model's
     * orgRegister field, not from the Boolean itself.
     */
    public static final Unit onNextResult(OrgRegisterActivity activity, Boolean success) {
        OrgRegisterViewModel viewmodel = ((ActivityOrgRegisterBinding) activity.getDataBinding()).getViewmodel();
        ObservableField<OrgStatusResponse> orgRegister;
        OrgStatusResponse response;
        OrgStatusBean data;
        if (viewmodel != null && (orgRegister = viewmodel.getOrgRegister()) != null
                && (response = orgRegister.get()) != null) {
            data = response.getData();
        } else {
            data = null;
        }
        if (success) {
            // Status "00" keeps the user here and shows the server's audit tips. If
            // needManualAudit is "01", the dialog also offers a switch to manual review. Any other
            // status goes to OrgRegisterTypeSelectActivity with the returned orgId and closes this
            // screen.
            if (Intrinsics.areEqual(data != null ? data.getRegisterStatus() : null, "00")) {
                if (Intrinsics.areEqual(data.getNeedManualAudit(), "01")) {
                    ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage(data.getAuditTips())
                            .setSureButton("转人工审核", () -> toManualAudit(activity)), "取消", null, 2, null).show();
                } else {
                    ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage(data.getAuditTips()), "确定", null, 2,
                            null).show();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", data != null ? data.getOrgId() : null);
                ActivityUtils.startActivity(bundle, OrgRegisterTypeSelectActivity.class);
                activity.finish();
            }
        } else {
            // On failure the dialog shows the response header's message, or no message if any link
            // in that chain is null.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity).setTitle("提示");
            OrgRegisterViewModel viewmodel1 = ((ActivityOrgRegisterBinding) activity.getDataBinding()).getViewmodel();
            ObservableField<OrgStatusResponse> orgRegister1;
            HttpResponse response1;
            HttpHeader header;
            String msg;
            if (viewmodel1 != null && (orgRegister1 = viewmodel1.getOrgRegister()) != null
                    && (response1 = orgRegister1.get()) != null
                    && (header = response1.getHeader()) != null) {
                msg = header.getMsg();
            } else {
                msg = null;
            }
            ConfirmDialog.Builder.setSureButtonDefault(builder.setMessage(msg), "确定", null, 2, null).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the OrgInfoBean held by the view model, which may be null, to the manual registration
     * form.
     */
    public static final Unit toManualAudit(OrgRegisterActivity activity) {
        Bundle bundle = new Bundle();
        OrgRegisterViewModel viewmodel = ((ActivityOrgRegisterBinding) activity.getDataBinding()).getViewmodel();
        ObservableField<OrgInfoBean> orgInfo;
        OrgInfoBean bean;
        if (viewmodel != null && (orgInfo = viewmodel.getOrgInfo()) != null) {
            bean = orgInfo.get();
        } else {
            bean = null;
        }
        bundle.putParcelable("orgInfo", bean);
        ActivityUtils.startActivity(bundle, OrgRegisterManualActivity.class);
        return Unit.INSTANCE;
    }

    public final void submitRegister(String type) {
        // Region "000214" is checked through the view model; other regions go straight to the manual form
        if (Intrinsics.areEqual(this.regionCode, "000214")) {
            // A new observer is attached on every submit, so each tap starts and watches its own
            // request.
            LiveData<Boolean> next = ((OrgRegisterViewModel) getViewModel()).next(this.regionCode, type);
            Function1 onResult = result -> onNextResult(this, (Boolean) result);
            next.observe(this, new FunctionObserver(onResult));
            return;
        }
        Bundle bundle = new Bundle();
        // Text is trimmed and its brackets normalised; the credit code and legal ID are also
        // upper-cased with Locale.ROOT so the result does not depend on the device language. The
        // remaining constructor arguments are fixed values.
        bundle.putParcelable("orgInfo", new OrgInfoBean("", StringUtils2.instance.normalizeBrackets(StringsKt.trim(((OrgRegisterViewModel) getViewModel()).getOrgCode().get()).toString().toUpperCase(Locale.ROOT)), StringUtils2.instance.normalizeBrackets(StringsKt.trim(((OrgRegisterViewModel) getViewModel()).getOrgName().get()).toString()), StringUtils2.instance.normalizeBrackets(StringsKt.trim(((OrgRegisterViewModel) getViewModel()).getLegalName().get()).toString()), StringUtils2.instance.normalizeBrackets(StringsKt.trim(((OrgRegisterViewModel) getViewModel()).getLegalId().get()).toString().toUpperCase(Locale.ROOT)), "", "", "", "", "", "", "", "", "00", "", "", "", "", "", this.regionCode, 0, "", "", false));
        ActivityUtils.startActivity(bundle, OrgRegisterManualActivity.class);
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("创建单位").build();
    }
}
