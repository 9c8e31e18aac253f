/*
 * Shows the review state of a submitted organization change, with one button whose action follows
 * that state. initView reads the organization from the launch extras and wires the button.
 * doRefresh asks the view model for audit info by the organization's id and passes each result to
 * applyReviewState. applyReviewState stores orgStatus and sets the icon, title, message and button
 * label. handleRefreshClick branches on the same orgStatus, so the label shown and the action
 * taken stay in step.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;

import app.common.ToastUtil;

import app.ui.common.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseReviewActivity;
import org.garsator.esign.databinding.ActivityBaseReviewBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;
import org.garsator.esign.viewmodel.org.reviewDataUiState;

import androidx.core.content.ContextCompat;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgUpdateReviewActivity extends BaseReviewActivity<OrgBaseInfoViewModel, ActivityBaseReviewBinding> {

    /**
     * Set only by a refresh tap, so the first load shows no toast. The load that answers the tap
     * resets it.
     */
    public boolean refreshRequested;
    /**
     * Comes from the "orgInfo" launch extra and is passed on under the same key when resubmitting;
     * doRefresh needs its id.
     */
    public OrgInfoBean orgInfo;
    /**
     * Latest audit status from a successful load. It is null until then, and a null status is
     * handled like "still in review" both on screen and by the button.
     */
    public OrgStatusBean orgStatus;

    /**
     * Status "01" closes the screen. Status "02" opens OrgUpdateInfoActivity with orgInfo and then
     * closes this one. Any other status, including none yet, marks the reload as user-requested,
     * shows the loading text and calls doRefresh 250 ms later on the main thread.
     */
    public static Unit handleRefreshClick(OrgUpdateReviewActivity activity, View view) {
        if (Intrinsics.areEqual("01", activity.orgStatus != null ? activity.orgStatus.getEditAuditStatus() : null)) {
            activity.finish();
        } else if (Intrinsics.areEqual("02", activity.orgStatus != null ? activity.orgStatus.getEditAuditStatus() : null)) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("orgInfo", activity.orgInfo);
            ActivityUtils.startActivity(bundle, OrgUpdateInfoActivity.class);
            activity.finish();
        } else {
            activity.refreshRequested = true;
            activity.getViewModel().showLoading("加载中");
            // 稍作延迟后重新拉取审核状态
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.doRefresh(), 250L);
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing unless the result flag is true. A false result leaves orgStatus unchanged and
     * refreshRequested still set, so the next successful load shows the toast. Example: tap
     * refresh, the load fails, a later load succeeds, and "刷新成功" appears then.
     */
    public static Unit applyReviewState(OrgUpdateReviewActivity activity, reviewDataUiState state) {
        if (state.getResult()) {
            activity.orgStatus = state.getReviewBean();
            if (activity.refreshRequested) {
                ToastUtil.showShortToast("刷新成功");
                activity.refreshRequested = false;
            }
            // 01：审核通过；02：审核拒绝；其余：审核中
            if (Intrinsics.areEqual("01", activity.orgStatus != null ? activity.orgStatus.getEditAuditStatus() : null)) {
                activity.getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_success);
                activity.getDataBinding().statusTitle.setText("审核通过");
                activity.getDataBinding().statusMsg.setVisibility(View.GONE);
                activity.getDataBinding().refreshButton.setText("完成");
            } else if (Intrinsics.areEqual("02", activity.orgStatus != null ? activity.orgStatus.getEditAuditStatus() : null)) {
                activity.getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_refuse);
                activity.getDataBinding().statusTitle.setText("审核拒绝");
                // A missing opinion becomes empty text. The foreground color and click span apply
                // to the "联系客服" segment appended just before them, so only that phrase dials.
                SpanUtils.with(activity.getDataBinding().statusMsg)
                        .append(activity.orgStatus != null && activity.orgStatus.getAuditOpinion() != null ? activity.orgStatus.getAuditOpinion() : "")
                        .append(" 如有疑问，请").append("联系客服")
                        .setForegroundColor(ContextCompat.getColor(activity, R.color.bg_app))
                        .setClickSpan(ContextCompat.getColor(activity, R.color.theme), false, view -> callCustomerService(view))
                        .append("。").create();
                activity.getDataBinding().refreshButton.setText("重新提交");
            } else {
                // Reached for any status other than "01" or "02", and also when the result carries
                // no review bean.
                activity.getDataBinding().ivReview.setImageResource(R.mipmap.icon_review);
                activity.getDataBinding().statusTitle.setText("审核中");
                activity.getDataBinding().statusMsg.setText("人工审核将在2个工作日内完成，请耐心等待。如需加急，请联系客服。");
                activity.getDataBinding().refreshButton.setText("刷新审核状态");
            }
            activity.showSuccess();
        }
        return Unit.INSTANCE;
    }

    /**
     * Ignores the view and opens the phone dialer with the fixed service number through
     * PhoneUtils.dial.
     */
    public static void callCustomerService(View view) {
        PhoneUtils.dial("400-000-0000");
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("单位变更").build();
    }

    @Override
    public void initView() {
        // Without extras orgInfo stays null, and doRefresh then throws.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orgInfo = bundle.getParcelable("orgInfo");
        }

        TextView refreshButton = getDataBinding().refreshButton;
        ViewUtilsKt.setSafeClickListener(refreshButton, 1000L, view -> handleRefreshClick(this, view));
    }

    /**
     * Without an organization id this throws a null-pointer exception before any request is made.
     * Otherwise it observes the view model's audit info with this activity as lifecycle owner and
     * hands each value, cast to reviewDataUiState, to applyReviewState.
     */
    @Override
    public void doRefresh() {
        String orgId;
        OrgBaseInfoViewModel viewModel = getViewModel();
        OrgInfoBean currentOrg = this.orgInfo;
        if (currentOrg != null) {
            orgId = currentOrg.getOrgId();
        } else {
            orgId = null;
        }
        if (orgId == null) {
            Intrinsics.throwNpe();
        }
        viewModel.getUpdateAuditInfo(orgId).observe(this, new FunctionObserver(value -> applyReviewState(this, (reviewDataUiState) value)));
    }

}
