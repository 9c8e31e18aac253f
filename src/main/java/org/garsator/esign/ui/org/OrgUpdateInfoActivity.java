/*
 * A form for updating an organisation's details. It is pre-filled from the OrgInfoBean passed in
 * the intent extras under "orgInfo". A two-tab switch chooses whether the legal representative
 * stays as recorded (type "00") or is replaced (type "01"). Three image pickers store the chosen
 * paths in fields that validateAndSubmit and submitUpdate read later. The update goes through
 * OrgUpdateInfoViewModel.updateInfo. Its result leads to a success dialog, an audit-tips dialog,
 * or a second submission with update type "01" that opens the review screen. loadData must assign
 * orgInfo before it calls setLegalSectionVisible, because that method copies the legal details out
 * of orgInfo.
 */
package org.garsator.esign.ui.org;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.ToastUtil;
import app.ui.common.ViewUtilsKt;

import com.blankj.utilcode.util.ActivityUtils;

import androidx.core.content.ContextCompat;

import dialog.ConfirmDialog;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgUpdateInfoBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.model.bean.OrgStatusResponse;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgUpdateInfoViewModel;
import org.garsator.esign.viewmodel.org.updateUiState;

import com.flyco.tablayout.listener.OnTabSelectListener;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgUpdateInfoActivity extends BaseActivity<OrgUpdateInfoViewModel, ActivityOrgUpdateInfoBinding> {
    /**
     * Null when the intent has no "orgInfo" extra; every read checks for null first.
     */
    public OrgInfoBean orgInfo;
    /**
     * "00" matches tab 0 and "01" matches tab 1. setLegalSectionVisible sets it, validateAndSubmit
     * branches on it, and both submissions send it.
     */
    public String legalPersonType = "00";
    /**
     * Sent by the first submission. The manual-audit resubmission passes the literal "01" instead
     * of this field.
     */
    public String updateType = "00";
    /**
     * These three paths stay empty until a picker returns one. The license is required on both
     * tabs; the two ID images are required only when legalPersonType is "01".
     */
    public String licenseImageUrl = "";
    public String frontImageUrl = "";
    public String backImageUrl = "";
    /**
     * The tab index reported by the tab layout is the position passed to setLegalSectionVisible.
     */
    public final String[] legalPersonTabs;

    public OrgUpdateInfoActivity() {
        this.legalPersonTabs = new String[]{"法人未更新", "法人已更新"};
    }

    @Override
    public void loadData() {
        Bundle extras = this.getIntent().getExtras();
        this.orgInfo = extras != null ? (OrgInfoBean)extras.getParcelable("orgInfo") : null;
        ObservableField orgName = ((OrgUpdateInfoViewModel)this.getViewModel()).getOrgName();
        OrgInfoBean info = this.orgInfo;
        orgName.set(info != null ? info.getOrgName() : null);
        // The view bound as submitText receives the organisation code.
        TextView codeText = ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).submitText;
        info = this.orgInfo;
        codeText.setText(info != null ? info.getOrgCode() : null);
        // Starts on tab 0, so the legal fields are locked and filled from the orgInfo that was
        // just read.
        this.setLegalSectionVisible(0);
    }

    @Override
    public void initView() {
        ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).setViewmodel((OrgUpdateInfoViewModel)this.getViewModel());
        ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).tabLayout.setTabData(this.legalPersonTabs);
        ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setLegalSectionVisible(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The titleText view is the commit button, and each click goes through
        // setSafeClickListenerDefault to validateAndSubmit.
        TextView commit = ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).titleText;
        Intrinsics.checkNotNullExpressionValue(commit, "commit");
        ViewUtilsKt.setSafeClickListenerDefault(commit, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                validateAndSubmit();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("更新单位信息")
                .build();
    }

    /**
     * Position 0 hides and disables the legal name and ID fields, greys their text and refills
     * them from orgInfo. Any other position shows them, enables them, turns the text black and
     * clears both values so new ones must be typed. For example, switching to tab 1, typing a name
     * and switching back to tab 0 discards the typed name and restores the recorded one.
     */
    private final void setLegalSectionVisible(int position) {
        if (position == 0) {
            this.legalPersonType = "00";
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondLayout.setVisibility(8);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstLayout.setVisibility(8);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondEdit.setEnabled(false);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstEdit.setEnabled(false);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondEdit.setTextColor(ContextCompat.getColor(this, R.color.text_gray_small));
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstEdit.setTextColor(ContextCompat.getColor(this, R.color.text_gray_small));
            ObservableField legalName = ((OrgUpdateInfoViewModel)this.getViewModel()).getLegalName();
            OrgInfoBean info = this.orgInfo;
            legalName.set(info != null ? info.getLegalRealName() : null);
            ObservableField legalId = ((OrgUpdateInfoViewModel)this.getViewModel()).getLegalId();
            info = this.orgInfo;
            legalId.set(info != null ? info.getLegalIdNumber() : null);
        } else {
            this.legalPersonType = "01";
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondLayout.setVisibility(0);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstLayout.setVisibility(0);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondEdit.setEnabled(true);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstEdit.setEnabled(true);
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).secondEdit.setTextColor(ContextCompat.getColor(this, R.color.black));
            ((ActivityOrgUpdateInfoBinding)this.getDataBinding()).firstEdit.setTextColor(ContextCompat.getColor(this, R.color.black));
            ((OrgUpdateInfoViewModel)this.getViewModel()).getLegalName().set("");
            ((OrgUpdateInfoViewModel)this.getViewModel()).getLegalId().set("");
        }

    }

    /**
     * Asks for image permission from the top activity. When PictureHelper returns a path, it is
     * stored as licenseImageUrl and shown in thirdImage. The three pickers are paired as
     * license→thirdImage, front→secondImage and back→firstImage.
     */
    public final void selectLicense(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
        pictureHelper.requestImagePermission(topActivity, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                licenseImageUrl = it;
                ImageLoader.instance.loadImage(OrgUpdateInfoActivity.this, it, ((ActivityOrgUpdateInfoBinding)OrgUpdateInfoActivity.this.getDataBinding()).thirdImage);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the portrait-side ID image path in frontImageUrl and shows it in secondImage.
     */
    public final void selectFront(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
        pictureHelper.requestImagePermission(topActivity, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                frontImageUrl = it;
                ImageLoader.instance.loadImage(OrgUpdateInfoActivity.this, it, ((ActivityOrgUpdateInfoBinding)OrgUpdateInfoActivity.this.getDataBinding()).secondImage);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Stores the emblem-side ID image path in backImageUrl and shows it in firstImage.
     */
    public final void selectBack(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
        pictureHelper.requestImagePermission(topActivity, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                backImageUrl = it;
                ImageLoader.instance.loadImage(OrgUpdateInfoActivity.this, it, ((ActivityOrgUpdateInfoBinding)OrgUpdateInfoActivity.this.getDataBinding()).firstImage);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Checks run in order and the first one that fails shows a toast and stops. The checks are:
     * organisation name present, then license image, then the tab-specific rules. submitUpdate
     * runs only when every check passes.
     */
    private final void validateAndSubmit() {
        if (((OrgUpdateInfoViewModel)this.getViewModel()).getOrgName().get().length() == 0) {
            ToastUtil.showShortToast("请输入单位名称");
        } else if (TextUtils.isEmpty(this.licenseImageUrl)) {
            ToastUtil.showShortToast("请上传营业执照");
        } else {
            // On the "changed representative" tab, the new name, the new ID number and both ID
            // images must all be supplied.
            if (Intrinsics.areEqual(this.legalPersonType, "01")) {
                if (((OrgUpdateInfoViewModel)this.getViewModel()).getLegalName().get().length() == 0) {
                    ToastUtil.showShortToast("请输入法定代表人姓名");
                    return;
                }

                if (((OrgUpdateInfoViewModel)this.getViewModel()).getLegalId().get().length() == 0) {
                    ToastUtil.showShortToast("请输入法定代表人证件号码");
                    return;
                }

                if (TextUtils.isEmpty(this.frontImageUrl)) {
                    ToastUtil.showShortToast("请上传法定代表人证件照人像面");
                    return;
                }

                if (TextUtils.isEmpty(this.backImageUrl)) {
                    ToastUtil.showShortToast("请上传法定代表人证件照国徽面");
                    return;
                }
            } else {
                // On the unchanged tab, submitting the recorded name is rejected even if a new
                // license image was picked. For example, if the name "X" is left as "X", the toast
                // is shown and nothing is sent.
                String orgName = ((OrgUpdateInfoViewModel)this.getViewModel()).getOrgName().get();
                OrgInfoBean info = this.orgInfo;
                if (Intrinsics.areEqual(orgName, info != null ? info.getOrgName() : null)) {
                    ToastUtil.showShortToast("单位信息未变更");
                    return;
                }
            }

            this.submitUpdate();
        }
    }

    private final void submitUpdate() {
        OrgInfoBean info = this.orgInfo;
        String orgId = info != null ? info.getOrgId() : null;
        String licenseUrl = this.licenseImageUrl;
        // The path fields start as "" and are set only from non-null picker results, so these
        // checks pass; on tab 0 the ID paths are sent as empty strings.
        Intrinsics.checkNotNull(licenseUrl);
        String frontUrl = this.frontImageUrl;
        Intrinsics.checkNotNull(frontUrl);
        String backUrl = this.backImageUrl;
        Intrinsics.checkNotNull(backUrl);
        LiveData liveData = ((OrgUpdateInfoViewModel)this.getViewModel()).updateInfo(orgId, this.legalPersonType, licenseUrl, frontUrl, backUrl, this.updateType);
        Function1<updateUiState, Unit> function = new Function1<updateUiState, Unit>() {
            @Override
            public Unit invoke(updateUiState state) {
                // A false result does nothing here, and the form stays open for another attempt.
                if (state.getResult()) {
                    OrgStatusResponse orgState = state.getOrgState();
                    OrgStatusBean data = orgState != null ? orgState.getData() : null;
                    OrgStatusResponse tipsState = state.getOrgState();
                    OrgStatusBean tipsData;
                    String tips = tipsState != null && (tipsData = tipsState.getData()) != null ? tipsData.getAuditTips() : null;
                    // An edit status of "00" means the change was not applied directly; the audit
                    // tips in the same response are shown to the user.
                    if (Intrinsics.areEqual(data != null ? data.getEditStatus() : null, "00")) {
                        // the change needs an audit; offer manual review when required
                        if (Intrinsics.areEqual(data.getNeedManualAudit(), "01")) {
                            // When needManualAudit is "01", the dialog offers a button that
                            // resubmits for manual review, plus a cancel button. Otherwise the
                            // tips are shown with only a confirm button, and the screen stays
                            // open.
                            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(OrgUpdateInfoActivity.this).setTitle("提示").setMessage(tips).setSureButton("转人工审核", () -> submitWithManualAudit()), "取消", null, 2, null).show2();
                        } else {
                            ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(OrgUpdateInfoActivity.this).setTitle("提示").setMessage(tips), "确定", null, 2, null).show2();
                        }
                    } else {
                        (new ConfirmDialog.Builder(OrgUpdateInfoActivity.this).setTitle("提示").setMessage("单位信息修改成功").setSureButton("确定", () -> finishWithSuccess())).show2();
                    }
                }

                return Unit.INSTANCE;
            }

            // Sends the same organisation id, legal type and image paths again with update type
            // "01". On a successful result it opens OrgUpdateReviewActivity with the same orgInfo
            // and closes this form.
            private final Unit submitWithManualAudit() {
                OrgInfoBean manualInfo = OrgUpdateInfoActivity.this.orgInfo;
                String manualOrgId = manualInfo != null ? manualInfo.getOrgId() : null;
                String manualLicenseUrl = OrgUpdateInfoActivity.this.licenseImageUrl;
                Intrinsics.checkNotNull(manualLicenseUrl);
                String manualFrontUrl = OrgUpdateInfoActivity.this.frontImageUrl;
                Intrinsics.checkNotNull(manualFrontUrl);
                String manualBackUrl = OrgUpdateInfoActivity.this.backImageUrl;
                Intrinsics.checkNotNull(manualBackUrl);
                LiveData manualLiveData = ((OrgUpdateInfoViewModel)OrgUpdateInfoActivity.this.getViewModel()).updateInfo(manualOrgId, OrgUpdateInfoActivity.this.legalPersonType, manualLicenseUrl, manualFrontUrl, manualBackUrl, "01");
                Function1<updateUiState, Unit> manualFunction = new Function1<updateUiState, Unit>() {
                    @Override
                    public Unit invoke(updateUiState state) {
                        if (state.getResult()) {
                            Bundle params = new Bundle();
                            params.putParcelable("orgInfo", OrgUpdateInfoActivity.this.orgInfo);
                            ActivityUtils.startActivity(params, OrgUpdateReviewActivity.class);
                            OrgUpdateInfoActivity.this.finish();
                        }

                        return Unit.INSTANCE;
                    }
                };
                // Each submission observes its own LiveData with this activity as owner, so the
                // observer stays registered until the activity is destroyed.
                manualLiveData.observe(OrgUpdateInfoActivity.this, new OrgUpdateInfoActivity.FunctionObserver(manualFunction));
                return Unit.INSTANCE;
            }

            private final Unit finishWithSuccess() {
                OrgUpdateInfoActivity.this.finish();
                return Unit.INSTANCE;
            }
        };
        // The observer reacts to every value this LiveData emits, so a second value would show
        // another dialog.
        liveData.observe(this, new OrgUpdateInfoActivity.FunctionObserver(function));
    }

    /**
     * The same Function1-to-Observer adapter as in the bank selection screen: onChanged forwards
     * to invoke, and equality and hash come from the wrapped function.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
}
