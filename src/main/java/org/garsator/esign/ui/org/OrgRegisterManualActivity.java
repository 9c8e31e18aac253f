/*
 * Collects the three images needed for a manual organisation check: a business licence and both
 * sides of the legal representative's ID. It then submits them together with the OrgInfoBean
 * passed in through the intent. Each select method asks PictureHelper for image permission, and
 * the matching callback stores the returned path and shows the image in its view. The submit
 * button runs validateAndSubmit, which rejects the first empty path with a toast and calls
 * fileCertification only when all three paths are set. A true result moves on to
 * OrgRegisterManualReviewActivity, carrying orgInfo.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;

import app.ui.common.ViewUtilsKt;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterManualBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterManualModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.ToastUtil;

public final class OrgRegisterManualActivity extends BaseActivity<OrgRegisterManualModel, ActivityOrgRegisterManualBinding> {

    /**
     * Placeholder only; initView replaces it with the orgInfo extra, which becomes null when the
     * intent has no extras.
     */
    public OrgInfoBean orgInfo = new OrgInfoBean();
    /**
     * Empty until the picker callback supplies a path; an empty value blocks submission.
     */
    public String licensePath = "";
    public String frontPath = "";
    public String backPath = "";

    public static final Unit onSubmitClicked(OrgRegisterManualActivity activity, View it) {
        activity.validateAndSubmit();
        return Unit.INSTANCE;
    }

    public static final Unit onFrontPhotoSelected(OrgRegisterManualActivity activity, String it) {
        activity.frontPath = it;
        ImageLoader.instance.loadImage(activity, it, ((ActivityOrgRegisterManualBinding) activity.getDataBinding()).frontImage);
        return Unit.INSTANCE;
    }

    public static final Unit onBackPhotoSelected(OrgRegisterManualActivity activity, String it) {

        activity.backPath = it;
        ImageLoader.instance.loadImage(activity, it, ((ActivityOrgRegisterManualBinding) activity.getDataBinding()).backImage);
        return Unit.INSTANCE;
    }

    public static final Unit onLicenseSelected(OrgRegisterManualActivity activity, String it) {
        activity.licensePath = it;

        ImageLoader.instance.loadImage(activity, it, ((ActivityOrgRegisterManualBinding) activity.getDataBinding()).licenseImage);
        return Unit.INSTANCE;
    }

    @Override
    public void initView() {
        ((ActivityOrgRegisterManualBinding) this.getDataBinding()).setVm((OrgRegisterManualModel) this.getViewModel());
        Bundle extras = this.getIntent().getExtras();
        // Without extras this sets null, and submitCertification's checkNotNull would then throw.
        this.orgInfo = extras != null ? (OrgInfoBean) extras.getParcelable("orgInfo") : null;
        TextView commit = ((ActivityOrgRegisterManualBinding) this.getDataBinding()).commitView;
        // mask 1: the click interval falls back to its default
        ViewUtilsKt.setSafeClickListenerDefault(commit, 0L, it -> onSubmitClicked(this, (View) it), 1, null);
    }

    /**
     * Checks run in a fixed order (licence, front, back), so each tap shows only one toast, naming
     * the first missing image.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(this.licensePath)) {
            ToastUtil.showShortToast("请上传营业执照");
        } else if (TextUtils.isEmpty(this.frontPath)) {
            ToastUtil.showShortToast("请上传法定代表人证件照正面");
        } else if (TextUtils.isEmpty(this.backPath)) {
            ToastUtil.showShortToast("请上传法定代表人证件照反面");
        } else {
            BaseActivity.showLoading$default(this, null, 1, null);
            this.submitCertification();
        }
    }

    @Override
    public void loadData() {
    }

    public final void selectLicense(View view) {
        // The picker is started from ActivityUtils.getTopActivity() rather than from this
        // instance; the chosen path arrives through onLicenseSelected.
        PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity(), it -> onLicenseSelected(this, (String) it));
    }

    public final void selectFront(View view) {

        PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity(), it -> onFrontPhotoSelected(this, (String) it));
    }

    public final void selectBack(View view) {

        PictureHelper.instance.requestImagePermission(ActivityUtils.getTopActivity(), it -> onBackPhotoSelected(this, (String) it));
    }

    /**
     * The path checks pass here because the fields start as "" rather than null and
     * validateAndSubmit has already rejected empty values.
     */
    private void submitCertification() {
        dismissLoading();
        OrgRegisterManualModel model = (OrgRegisterManualModel) this.getViewModel();
        OrgInfoBean info = this.orgInfo;
        Intrinsics.checkNotNull(info);

        String license = this.licensePath;
        Intrinsics.checkNotNull(license);

        String front = this.frontPath;
        Intrinsics.checkNotNull(front);

        String back = this.backPath;
        Intrinsics.checkNotNull(back);
        LiveData result = model.fileCertification(info, license, front, back);
        Function1 callback = (value) -> OrgRegisterManualActivity.handleSubmitResult(this, (Boolean) value);
        result.observe(this, new ManualFunctionObserver(callback));
    }

    /**
     * A false result does nothing, which leaves the user on this form to try again. On success,
     * the orgId held by the view model is written into orgInfo before it is packed, so the review
     * screen receives the new id. OrgRegisterActivity is handed to ActivityUtils.finishActivity and this screen
     * finishes.
     */
    public static final Unit handleSubmitResult(OrgRegisterManualActivity activity, Boolean success) {
        if (success) {
            Bundle bundle = new Bundle();
            OrgInfoBean info = activity.orgInfo;
            if (info != null) {
                info.setOrgId(((OrgRegisterManualModel) activity.getViewModel()).getOrgId().get());
            }
            bundle.putParcelable("orgInfo", activity.orgInfo);
            ActivityUtils.startActivity(bundle, OrgRegisterManualReviewActivity.class);
            ActivityUtils.finishActivity(OrgRegisterActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("信息审核").build();
    }
}
