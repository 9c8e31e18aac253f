/*
 * Collects the certificate images for an organisation that has started registration, then submits
 * them. The OrgInfoBean passed in the intent supplies the orgId and the orgLegal flag. When
 * orgLegal is "01", the authorisation-letter section is hidden and that image is not required.
 * Each image picker stores a local file path and shows a preview. Submit checks the paths and
 * sends them through the view model. On success it opens the review screen and closes this one.
 */
package org.garsator.esign.ui.org;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.ToastUtil;
import app.ui.common.ViewUtilsKt;
import org.garsator.esign.view.TitleBarBuilder;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterCertificateBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.ui.pub.PreviewPdfActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterCertificateViewModel;

public final class OrgRegisterCertificateActivity extends BaseActivity<OrgRegisterCertificateViewModel, ActivityOrgRegisterCertificateBinding> {
    /**
     * The three paths stay empty until an image is chosen, and validateAndSubmit treats an empty
     * path as not uploaded.
     */
    public String authPath = "";
    public String bankPath = "";
    public String licensePath = "";
    /**
     * Read from the intent in initView and may be null; every use checks for null first.
     */
    public OrgInfoBean orgInfo;

    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function1) {
            this.function = function1;
        }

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
    }

    @Override
    public void initView() {
        ((ActivityOrgRegisterCertificateBinding) getDataBinding()).setVm((OrgRegisterCertificateViewModel) getViewModel());
        Bundle it = getIntent().getExtras();
        this.orgInfo = it != null ? (OrgInfoBean) it.getParcelable("orgInfo") : null;
        // 8 is View.GONE, so the authorisation-letter layout takes no space when the applicant is
        // the legal representative.
        if (Intrinsics.areEqual(this.orgInfo != null ? this.orgInfo.getOrgLegal() : null, "01")) {
            ((ActivityOrgRegisterCertificateBinding) getDataBinding()).authLetterLayout.setVisibility(8);
        }
        TextView textView = ((ActivityOrgRegisterCertificateBinding) getDataBinding()).commitButton;
        // Commit and download both use the click wrapper, with the listener turned into a call to
        // the static handlers below.
        ViewUtilsKt.setSafeClickListenerDefault(textView, 0L, view -> onCommitClick(this, (View) view), 1, null);
        TextView textView2 = ((ActivityOrgRegisterCertificateBinding) getDataBinding()).downloadView;
        ViewUtilsKt.setSafeClickListenerDefault(textView2, 0L, view -> onDownloadClick(this, (View) view), 1, null);
    }

    /**
     * The three pickers share one pattern: ask for image permission on the top activity, then
     * receive the chosen file path in a callback that fills the matching field.
     */
    public final void selectLicense(View view) {
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        pictureHelper.requestImagePermission(topActivity, path -> onLicenseSelected(this, (String) path));
    }

    public final void selectBank(View view) {
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        pictureHelper.requestImagePermission(topActivity, path -> onBankSelected(this, (String) path));
    }

    public final void selectAuth(View view) {
        PictureHelper pictureHelper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        pictureHelper.requestImagePermission(topActivity, path -> onAuthSelected(this, (String) path));
    }

    /**
     * Keeps the path for submission and loads it into the licence preview.
     */
    public static final Unit onLicenseSelected(OrgRegisterCertificateActivity activity, String path) {
        activity.licensePath = path;
        ImageLoader.instance.loadImage(activity, path, ((ActivityOrgRegisterCertificateBinding) activity.getDataBinding()).licenseImageView);
        return Unit.INSTANCE;
    }

    /**
     * Same as onLicenseSelected, for the bank account proof.
     */
    public static final Unit onBankSelected(OrgRegisterCertificateActivity activity, String path) {
        activity.bankPath = path;
        ImageLoader.instance.loadImage(activity, path, ((ActivityOrgRegisterCertificateBinding) activity.getDataBinding()).bankImageView);
        return Unit.INSTANCE;
    }

    /**
     * Same as onLicenseSelected, for the authorisation letter.
     */
    public static final Unit onAuthSelected(OrgRegisterCertificateActivity activity, String path) {
        activity.authPath = path;
        ImageLoader.instance.loadImage(activity, path, ((ActivityOrgRegisterCertificateBinding) activity.getDataBinding()).authImageView);
        return Unit.INSTANCE;
    }

    public static final Unit onCommitClick(OrgRegisterCertificateActivity activity, View view) {
        activity.validateAndSubmit();
        return Unit.INSTANCE;
    }

    /**
     * Adds the orgId to the template download address and opens it in PreviewPdfActivity. If
     * orgInfo is null, Java string concatenation adds the text "null" instead.
     */
    public static final Unit onDownloadClick(OrgRegisterCertificateActivity activity, View view) {
        OrgInfoBean bean = activity.orgInfo;
        String previewUrl = "https://sign.example/esign/common/downloadPdfTemplate?templateCode=template:administrator_auth&orgId="
                + (bean != null ? bean.getOrgId() : null);
        Bundle bundle = new Bundle();
        bundle.putString("previewUrl", previewUrl);
        bundle.putString("title", "单位管理员授权书");
        ActivityUtils.startActivity(bundle, PreviewPdfActivity.class);
        return Unit.INSTANCE;
    }

    /**
     * Checks in order: licence, then bank proof, then the authorisation letter. The letter is
     * required only when orgLegal is exactly "00"; if orgInfo is null or orgLegal has another
     * value, that check is skipped.
     */
    private final void validateAndSubmit() {
        if (TextUtils.isEmpty(this.licensePath)) {
            ToastUtil.showShortToast("请上传营业执照");
        } else if (TextUtils.isEmpty(this.bankPath)) {
            ToastUtil.showShortToast("请上传单位银行开户证明");
        } else if (Intrinsics.areEqual(this.orgInfo != null ? this.orgInfo.getOrgLegal() : null, "00") && TextUtils.isEmpty(this.authPath)) {
            // The authorization letter is only required when the applicant is not the legal representative
            ToastUtil.showShortToast("请上传认证授权书");
        } else {
            submitCertification();
        }
    }

    private final void submitCertification() {
        String orgId = this.orgInfo != null ? this.orgInfo.getOrgId() : null;
        Intrinsics.checkNotNull(this.licensePath);
        Intrinsics.checkNotNull(this.bankPath);
        Intrinsics.checkNotNull(this.authPath);
        // All three paths are always sent, so authPath is an empty string when the letter was not
        // needed. The last argument is a fixed "01".
        LiveData<Boolean> fileCertification = ((OrgRegisterCertificateViewModel) getViewModel()).fileCertification(orgId, this.licensePath, this.bankPath, this.authPath, "01");
        Function1 onResult = result -> onCertificationResult(this, (Boolean) result);
        fileCertification.observe(this, new FunctionObserver(onResult));
    }

    /**
     * On success the review screen gets the orgId and this screen finishes. A failure does nothing
     * here, and the user stays on the form.
     */
    public static final Unit onCertificationResult(OrgRegisterCertificateActivity activity, Boolean success) {
        if (success) {
            Bundle bundle = new Bundle();
            OrgInfoBean bean = activity.orgInfo;
            bundle.putString("orgId", bean != null ? bean.getOrgId() : null);
            ActivityUtils.startActivity(bundle, OrgRegisterCertificateReviewActivity.class);
            ActivityUtils.finishActivity(OrgRegisterTypeSelectActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("证件照认证").build();
    }
}
