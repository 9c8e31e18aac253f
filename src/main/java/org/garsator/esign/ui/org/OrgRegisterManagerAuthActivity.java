/*
 * Collects an administrator authorization image for an organization and submits it for
 * certification. initView reads orgId and isFromPayment from the intent and wires two views: one
 * submits, the other opens a PDF preview of the authorization template. selectAuth picks an image,
 * stores its path in authFilePath and shows it in authImageView. Submitting needs that path and
 * sends it through the view model's fileCertification with "00". If the reply's certification
 * status is "00" and needManualAudit is "01", a dialog lets the user resend it with "01". Both
 * result handlers read the status back from the view model held by the data binding.
 */
package org.garsator.esign.ui.org;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;

import app.common.ImageLoader;
import app.common.PictureHelper;
import app.common.ToastUtil;

import dialog.ConfirmDialog;

import app.ui.common.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgRegisterManagerAuthBinding;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.model.bean.OrgStatusResponse;
import org.garsator.esign.ui.pub.PreviewPdfActivity;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterManagerAuthViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgRegisterManagerAuthActivity extends BaseActivity<OrgRegisterManagerAuthViewModel, ActivityOrgRegisterManagerAuthBinding> {
    /**
     * Both start empty; initView overwrites orgId, and selectAuth's callback sets authFilePath.
     */
    public String orgId = "";
    public String authFilePath = "";
    /**
     * Decides whether a finished first submission opens the success screen before closing; a
     * finished manual-audit submission always passes true on to the review screen.
     */
    public boolean isFromPayment;

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // Both result handlers read the status response from the binding's view model. If it were
        // null, the status would be null, the "00" check would fail and the handler would close
        // the screen.
        getDataBinding().setViewmodel(getViewModel());
        Bundle extras = getIntent().getExtras();
        String str = "";
        if (extras != null) {
            String string = extras.getString("orgId");
            if (string != null) {
                str = string;
            }
        }
        orgId = str;
        isFromPayment = extras != null ? extras.getBoolean("isFromPayment") : false;
        // 初始化监听事件
        TextView view = getDataBinding().nameView;
        Intrinsics.checkNotNullExpressionValue(view, "commit");
        // The submit listener goes on nameView and the template preview on statusView.
        ViewUtilsKt.setSafeClickListenerDefault(view, 0L, it ->
                onCommitClick(this, (View) it)

        , 1, null);
        TextView view1 = getDataBinding().statusView;
        Intrinsics.checkNotNullExpressionValue(view1, "tvDownload");
        ViewUtilsKt.setSafeClickListenerDefault(view1, 0L, it ->
                onDownloadClick(this, (View) it)

        , 1, null);
    }

    public static final Unit onCommitClick(OrgRegisterManagerAuthActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.validateAndSubmit();
        return Unit.INSTANCE;
    }

    private final void validateAndSubmit() {
        // 检查是否上传认证授权书
        if (TextUtils.isEmpty(authFilePath)) {
            ToastUtil.showShortToast("请上传认证授权书");
            return;
        }
        submitAuth();
    }

    private final void submitAuth() {
        // The first submission passes "00"; transferToManualAudit resends the same org id and file
        // with "01".
        LiveData liveData = getViewModel().fileCertification(orgId, authFilePath, "00");
        Function1 listener = value -> handleAuthResult(this, (Boolean) value);
        liveData.observe(this, new ManagerAuthObserver(listener));
    }

    public static final Unit handleAuthResult(OrgRegisterManagerAuthActivity activity, Boolean flag) {
        // Only a true result is handled. The status is then taken from the binding view model's
        // response, not from the emitted value.
        if (flag) {
            OrgRegisterManagerAuthViewModel oldViewmodel = activity.getDataBinding().getViewmodel();
            OrgStatusBean orgStatusBean;
            ObservableField<OrgStatusResponse> httpResult = oldViewmodel != null ? oldViewmodel.getHttpResult() : null;
            OrgStatusResponse currentHttpResult = httpResult != null ? httpResult.get() : null;
            orgStatusBean = currentHttpResult != null ? currentHttpResult.getData() : null;
            // Status "00" keeps the user here with the audit tips in a dialog, which offers a
            // manual-audit resend only when needManualAudit is "01". Any other status, or no
            // response, counts as finished.
            if (Intrinsics.areEqual(orgStatusBean != null ? orgStatusBean.getCertificationStatus() : null, "00")) {
                if (Intrinsics.areEqual(orgStatusBean.getNeedManualAudit(), "01")) {
                    ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage(orgStatusBean.getAuditTips())
                            .setSureButton("转人工审核", () -> transferToManualAudit(activity)), "取消", null, 2, null)
                            .show2();
                } else {
                    ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage(orgStatusBean.getAuditTips()), "确定", null, 2, null).show2();
                }
            } else {
                if (!activity.isFromPayment) {
                    ActivityUtils.startActivity(OrgRegisterSuccessActivity.class);
                }
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit transferToManualAudit(OrgRegisterManagerAuthActivity activity) {
        // Observes a new LiveData for the resend, so its result goes to handleManualAuthResult
        // instead of handleAuthResult.
        LiveData liveData = activity.getViewModel().fileCertification(activity.orgId, activity.authFilePath, "01");
        Function1 listener = value -> handleManualAuthResult(activity, (Boolean) value);
        liveData.observe(activity, new ManagerAuthObserver(listener));
        return Unit.INSTANCE;
    }

    public static final Unit handleManualAuthResult(OrgRegisterManagerAuthActivity activity, Boolean flag) {
        if (flag) {
            OrgRegisterManagerAuthViewModel oldViewmodel2 = activity.getDataBinding().getViewmodel();
            OrgStatusBean orgStatusBean2;
            ObservableField<OrgStatusResponse> httpResult2 = oldViewmodel2 != null ? oldViewmodel2.getHttpResult() : null;
            OrgStatusResponse currentHttpResult2 = httpResult2 != null ? httpResult2.get() : null;
            orgStatusBean2 = currentHttpResult2 != null ? currentHttpResult2.getData() : null;
            // Status "00" again just shows the tips. Otherwise the flow moves to the manager
            // review screen with isFromPayment set to true and closes both the type selection
            // screen and this one.
            if (Intrinsics.areEqual(orgStatusBean2 != null ? orgStatusBean2.getCertificationStatus() : null, "00")) {
                ConfirmDialog.Builder.setSureButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage(orgStatusBean2.getAuditTips()), "确定", null, 2, null).show2();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", activity.orgId);
                bundle.putBoolean("isFromPayment", true);
                ActivityUtils.startActivity(bundle, OrgRegisterManagerAuthReviewActivity.class);
                ActivityUtils.finishActivity(OrgRegisterTypeSelectActivity.class);
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onDownloadClick(OrgRegisterManagerAuthActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The org id is appended as the last query value of the template address, which
        // PreviewPdfActivity receives as previewUrl along with a fixed title.
        String url = "https://portal.example/esign/common/downloadPdfTemplate?templateCode=template:administrator_auth&orgId=" + activity.orgId;
        Bundle bundle = new Bundle();
        bundle.putString("previewUrl", url);
        bundle.putString("title", "单位管理员授权书");
        ActivityUtils.startActivity(bundle, PreviewPdfActivity.class);
        return Unit.INSTANCE;
    }

    public final void selectAuth(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Permission is requested against the top activity; the callback receives the chosen file
        // path as a string.
        PictureHelper helper = PictureHelper.instance;
        Activity topActivity = ActivityUtils.getTopActivity();
        Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity(...)");
        helper.requestImagePermission(topActivity, value ->
                onAuthFileSelected(this, (String) value)
        );
    }

    public static final Unit onAuthFileSelected(OrgRegisterManagerAuthActivity activity, String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Storing the path is what lets validateAndSubmit pass; the image view then shows the
        // selection.
        activity.authFilePath = it;
        ImageLoader.instance.loadImage(activity, it, activity.getDataBinding().authImageView);
        return Unit.INSTANCE;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("管理员授权认证")
                .build();
    }
}
