/*
 * Shows the review status of an organisation's manager authorisation and decides where the single
 * bottom button leads. doRefresh asks OrgRegisterReviewViewModel for the audit info of the orgId
 * taken from the intent. On success, applyReviewResult stores the returned OrgStatusBean in
 * orgStatus and redraws the screen through updateStatusView. proceedNext reads that same
 * orgStatus: status "01" leaves the screen, "02" reopens the authorisation form, and anything
 * else, including no result yet, shows loading and queries again. The orgId and isFromPayment
 * extras are read lazily and passed on to the next screen.
 */
package org.garsator.esign.ui.org;

import android.os.BaseBundle;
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

import app.common.ToastUtil;

public final class OrgRegisterManagerAuthReviewActivity extends BaseReviewActivity<OrgRegisterReviewViewModel, ActivityBaseReviewBinding> {

    /**
     * Read once from the intent on first access; false when the intent has no extras or no such
     * key.
     */
    public final Lazy fromPayment = LazyKt.lazy(() -> readFromPayment(this));
    /**
     * Read once on first access; an empty string when the extras or the key is missing, so
     * getOrgId never returns null.
     */
    public final Lazy orgId = LazyKt.lazy(() -> readOrgId(this));
    /**
     * Last status from a successful query; it stays null until one arrives, and proceedNext and
     * updateStatusView treat null like the pending case.
     */
    public OrgStatusBean orgStatus = null;

    /**
     * Set only by the pending branch of proceedNext, so results that arrive before the user first
     * asks for a refresh raise no refresh toast.
     */
    public boolean refreshing = false;

    public static final Unit onNextClicked(OrgRegisterManagerAuthReviewActivity activity, View it) {
        activity.proceedNext();
        return Unit.INSTANCE;
    }

    public static final boolean readFromPayment(OrgRegisterManagerAuthReviewActivity activity) {
        BaseBundle extras = activity.getIntent().getExtras();
        return extras != null ? extras.getBoolean("isFromPayment") : false;
    }

    public static final String readOrgId(OrgRegisterManagerAuthReviewActivity activity) {
        BaseBundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("orgId");
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    public final String getOrgId() {
        return (String) this.orgId.getValue();
    }

    /**
     * A state whose result is false is ignored, so the old status and screen stay as they are. On
     * success the status is stored before updateStatusView runs, because that method reads
     * orgStatus rather than the state.
     */
    public static final Unit applyReviewResult(OrgRegisterManagerAuthReviewActivity activity, reviewDataUiState state) {
        if (state.getResult()) {
            activity.orgStatus = state.getReviewBean();
            if (activity.refreshing) {
                ToastUtil.showShortToast("刷新成功");
            }
            activity.updateStatusView();
            activity.showSuccess();
        }
        return Unit.INSTANCE;
    }

    public final boolean isFromPayment() {
        return (Boolean) this.fromPayment.getValue();
    }

    /**
     * Example: with status "02", the orgId and the isFromPayment flag are copied into a bundle for
     * OrgRegisterManagerAuthActivity and this screen finishes. With null or any other code, it
     * sets refreshing and calls doRefresh after 250 ms on the main thread.
     */
    public final void proceedNext() {
        if(Intrinsics.areEqual("01",orgStatus != null ? orgStatus.getManagerAuthStatus() : null)) {
            // When reached from payment it only finishes; otherwise OrgRegisterSuccessActivity is
            // first handed to ActivityUtils.startActivity.
            if(!this.isFromPayment()) {
                ActivityUtils.startActivity(OrgRegisterSuccessActivity.class);
            }
            finish();
        } else if(Intrinsics.areEqual("02",orgStatus != null ? orgStatus.getManagerAuthStatus() : null)) {

            Bundle bundle = new Bundle();
            bundle.putString("orgId", this.getOrgId());
            bundle.putBoolean("isFromPayment", this.isFromPayment());
            ActivityUtils.startActivity(bundle, OrgRegisterManagerAuthActivity.class);
            finish();
        } else {
            refreshing = true;
            ((OrgRegisterReviewViewModel) this.getViewModel()).showLoading("加载中");
            // query the review status again after a short delay
            (new Handler(Looper.getMainLooper())).postDelayed(this::doRefresh, 250L);
        }
    }

    @Override
    public void initView() {
        TextView refresh = ((ActivityBaseReviewBinding) this.getDataBinding()).refreshButton;
        // The button's handler always goes through proceedNext, so what a tap does follows the
        // current status; 1000 ms is passed as the click interval.
        ViewUtilsKt.setSafeClickListener(refresh, 1000L, it -> onNextClicked(this, (View) it));
    }

    public static final void callCustomerService(View it) {

        PhoneUtils.dial("000-0000-000");
    }

    /**
     * Chooses the icon, title, message and button label from the same status codes that
     * proceedNext checks, so the label shown matches what a tap will do.
     */
    public final void updateStatusView() {
        if(Intrinsics.areEqual("01",orgStatus != null ? orgStatus.getManagerAuthStatus() : null)) {
            ((ActivityBaseReviewBinding) this.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review_success);
            ((ActivityBaseReviewBinding) this.getDataBinding()).statusTitle.setText("审核通过");
            ((ActivityBaseReviewBinding) this.getDataBinding()).statusMsg.setVisibility(View.GONE);
            ((ActivityBaseReviewBinding) this.getDataBinding()).refreshButton.setText("下一步");
        } else if(Intrinsics.areEqual("02",orgStatus != null ? orgStatus.getManagerAuthStatus() : null)) {
            ((ActivityBaseReviewBinding) this.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review_refuse);
            ((ActivityBaseReviewBinding) this.getDataBinding()).statusTitle.setText("审核拒绝");
            // Builds the refusal message from the audit opinion, a prompt, a coloured clickable
            // customer service phrase that calls callCustomerService, and a closing full stop.
            SpanUtils.with(((ActivityBaseReviewBinding) this.getDataBinding()).statusMsg).append(String.valueOf(orgStatus.getAuditOpinion())).append(" 如有疑问，请").append("联系客服").setForegroundColor(ContextCompat.getColor(this, R.color.bg_app)).setClickSpan(ContextCompat.getColor(this, R.color.theme), false, OrgRegisterManagerAuthReviewActivity::callCustomerService).append("。").create();
            ((ActivityBaseReviewBinding) this.getDataBinding()).refreshButton.setText("重新提交");
        } else {
            ((ActivityBaseReviewBinding) this.getDataBinding()).ivReview.setImageResource(R.mipmap.icon_review);
            ((ActivityBaseReviewBinding) this.getDataBinding()).statusTitle.setText("审核中");
            ((ActivityBaseReviewBinding) this.getDataBinding()).statusMsg.setText("人工审核将在2个工作日内完成，请耐心等待。如需加急，请联系客服。");
            ((ActivityBaseReviewBinding) this.getDataBinding()).refreshButton.setText("刷新审核状态");
        }
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("管理员授权认证").build();
    }

    /**
     * Each call passes a fresh ManagerAuthFunctionObserver wrapping applyReviewResult, together
     * with this activity, to h on the object returned for this orgId.
     */
    @Override
    public void doRefresh() {
        LiveData orgAuditInfo = ((OrgRegisterReviewViewModel) this.getViewModel()).getOrgAuditInfo(this.getOrgId());
        Function1 callback = (value) -> OrgRegisterManagerAuthReviewActivity.applyReviewResult(this, (reviewDataUiState) value);
        orgAuditInfo.observe(this, new ManagerAuthFunctionObserver(callback));
    }
}
