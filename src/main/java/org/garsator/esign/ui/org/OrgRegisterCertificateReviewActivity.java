/*
 * Shows the progress of an organization's certificate-photo review and lets the user act on it. A
 * refresh loads audit info for the intent's org id through the view model, stores the returned
 * status in orgStatus, and redraws the image, title, message and button from its audit status. The
 * same button then routes by that status: to the success screen, back to type selection with the
 * org id, or into another delayed refresh while the review is still pending.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;

import app.common.ToastUtil;

import app.ui.common.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseReviewActivity;
import org.garsator.esign.databinding.ActivityBaseReviewBinding;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgRegisterReviewViewModel;
import org.garsator.esign.viewmodel.org.reviewDataUiState;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgRegisterCertificateReviewActivity extends BaseReviewActivity<OrgRegisterReviewViewModel, ActivityBaseReviewBinding> {
    /**
     * Holds the status from the latest successful load; it is null before then, and every status
     * check treats null like the pending case.
     */
    public OrgStatusBean orgStatus;
    /**
     * Set only by a button press in the pending state, so the success toast appears only after the
     * user has asked for a refresh.
     */
    public boolean refreshPending;
    /**
     * Read from the intent once, on the first getOrgId call.
     */
    public final Lazy orgIdLazy = LazyKt.lazy(() -> readOrgIdExtra(this));

    public final String getOrgId() {
        return (String) orgIdLazy.getValue();
    }

    public final void checkAuditStatus() {
        // Status "01" goes to the success screen and "02" restarts at type selection with the same
        // org id; both close this screen.
        if (Intrinsics.areEqual("01", orgStatus != null ? orgStatus.getCertificationAuditStatus() : null)) {
            ActivityUtils.startActivity(OrgRegisterSuccessActivity.class);
            finish();
            return;
        } else if (Intrinsics.areEqual("02", orgStatus != null ? orgStatus.getCertificationAuditStatus() : null)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", getOrgId());
            ActivityUtils.startActivity(bundle, OrgRegisterTypeSelectActivity.class);
            finish();
        } else {
            // 审核中，刷新审核状态
            refreshPending = true;
            // Shows loading, then posts doRefresh to run 250 ms later on the main thread's looper.
            getViewModel().showLoading("加载中");
            new Handler(Looper.getMainLooper()).postDelayed(this::doRefresh, 250L);
        }
    }

    public static final String readOrgIdExtra(OrgRegisterCertificateReviewActivity activity) {
        String orgId;
        Bundle extras = activity.getIntent().getExtras();
        // A missing extras bundle and a missing orgId key both give an empty string, so getOrgId
        // never returns null.
        if (extras == null || (orgId = extras.getString("orgId")) == null) {
            return "";
        }
        return orgId;
    }

    public final void updateReviewUi() {
        // Mirrors checkAuditStatus: "01" and "02" get their own image, title and button label,
        // while any other status, including a null one, gets the pending layout.
        if (Intrinsics.areEqual("01", orgStatus != null ? orgStatus.getCertificationAuditStatus() : null)) {
            getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_success);
            getDataBinding().statusTitle.setText("审核通过");
            getDataBinding().statusMsg.setVisibility(View.GONE);
            getDataBinding().refreshButton.setText("完成");
        } else if (Intrinsics.areEqual("02", orgStatus != null ? orgStatus.getCertificationAuditStatus() : null)) {
            getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_refuse);
            getDataBinding().statusTitle.setText("审核拒绝");
            // Builds the message as the audit opinion followed by a clickable contact phrase whose
            // click dials through dialCustomerService.
            SpanUtils utils = SpanUtils.with(getDataBinding().statusMsg);
            utils.append(String.valueOf(orgStatus != null ? orgStatus.getAuditOpinion() : null))
                    .append(" 如有疑问，请")
                    .append("联系客服")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.bg_app))
                    .setClickSpan(ContextCompat.getColor(this, R.color.theme), false, view -> dialCustomerService(view))
                    .append("。")
                    .create();
            getDataBinding().refreshButton.setText("重新认证");
        } else {
            // 审核中
            getDataBinding().ivReview.setImageResource(R.mipmap.icon_review);
            getDataBinding().statusTitle.setText("审核中");
            getDataBinding().statusMsg.setText("人工审核将在2个工作日内完成，请耐心等待。如需加急，请联系客服。");
            getDataBinding().refreshButton.setText("刷新审核状态");
        }
    }

    public static final void dialCustomerService(View view) {
        PhoneUtils.dial("400-000-0000");
    }

    @Override
    public void initView() {
        TextView view = getDataBinding().refreshButton;
        Intrinsics.checkNotNullExpressionValue(view, "refresh");
        // The click only forwards to checkAuditStatus, which decides from the current status what
        // the press does.
        ViewUtilsKt.setSafeClickListener(view, 1000L, it ->
                onRefreshClick(this, (View) it)
        );
    }

    public static final Unit onRefreshClick(OrgRegisterCertificateReviewActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        activity.checkAuditStatus();
        return Unit.INSTANCE;
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this)
                .setTitle("证件照认证")
                .build();
    }

    @Override
    public void doRefresh() {
        // Each call observes a fresh LiveData from the view model with this activity as lifecycle
        // owner, delivering results to onReviewLoaded.
        LiveData liveData = getViewModel().getOrgAuditInfo(getOrgId());
        Function1 listener = value -> onReviewLoaded(this, (reviewDataUiState) value);
        liveData.observe(this, new CertificateReviewObserver(listener));
    }

    public static final Unit onReviewLoaded(OrgRegisterCertificateReviewActivity activity, reviewDataUiState uiState) {
        // A result flagged false leaves orgStatus and the views unchanged and skips showSuccess.
        if (uiState.getResult()) {
            activity.orgStatus = uiState.getReviewBean();
            if (activity.refreshPending) {
                ToastUtil.showShortToast("刷新成功");
            }
            activity.updateReviewUi();
            activity.showSuccess();
        }
        return Unit.INSTANCE;
    }
}
