/*
 * Shows the audit status of an organization manager application and lets the user act on it from
 * one button. initView reads the get-back flag and the manager name and phone from the intent
 * extras. The button then acts on the statusBean that doRefresh last stored. "01" closes the
 * screen. "02" reopens OrgApplyManagerActivity with the same extras and closes. Any other state
 * shows loading and calls doRefresh again after 250 ms. doRefresh requests the status for the
 * lazily read orgId and auditType, then redraws the icon, title, message and button text to match.
 */
package org.garsator.esign.ui.org;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.PhoneUtils;

import app.ui.common.ViewUtilsKt;

import java.util.Objects;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseReviewActivity;
import org.garsator.esign.databinding.ActivityBaseReviewBinding;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;

import org.garsator.esign.view.TitleBarBuilder;

import app.common.ToastUtil;

/**
 * 申请审核页面
 */
public final class OrgApplyReviewActivity extends BaseReviewActivity<OrgBaseInfoViewModel, ActivityBaseReviewBinding> {

    /**
     * Stays null until getOrgId first reads it from the intent; use getOrgId rather than this
     * field.
     */
    private String orgId;
    public Boolean isGetBack = false;
    public String managerName = "", managerPhone = "";
    /**
     * Null until the first successful doRefresh; while it is null, both the button and the redraw
     * treat the state as under review.
     */
    public OrgStatusBean statusBean;
    /**
     * Audit type sent with every status request: "03" by default, switched to "04" in initView for
     * the get-back flow.
     */
    public String auditType = "03";

    /**
     * Starts false and is never cleared. A doRefresh result that arrives before the first button
     * tap shows no toast, and every later successful result does.
     */
    public boolean refreshing;

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        isGetBack = bundle != null ? bundle.getBoolean("isGetBack") : null;
        managerName = bundle != null ? bundle.getString("managerName") : null;
        managerPhone = bundle != null ? bundle.getString("managerPhone") : null;
        // Objects.equals copes with isGetBack being null when there are no extras. getBoolean
        // returns false for a missing key, so in both cases the title and auditType keep their
        // defaults.
        if (Objects.equals(isGetBack, true)) {
            GXTitleBar titleBar = getTitleBar();
            if (titleBar != null)
                titleBar.setTitleText("找回单位");
            auditType = "04";
        }

        // The listener is a Kotlin function type, so each branch of this lambda must return a
        // value; null stands for no result.
        ViewUtilsKt.setSafeClickListener(getDataBinding().refreshButton, 1000L, view -> {
            if ("01".equals(statusBean != null ? statusBean.getApplyAuditStatus() : null)) {
                finish();
                return null;
            } else if ("02".equals(statusBean != null ? statusBean.getApplyAuditStatus() : null)) {
                // Passes the same orgId, manager details and get-back flag on to the manager
                // application screen, so a rejected request can be resubmitted in the same mode.
                Bundle extras = new Bundle();
                extras.putString("orgId", getOrgId());
                extras.putString("managerName", managerName);
                extras.putString("managerPhone", managerPhone);
                extras.putBoolean("isGetBack", isGetBack);
                com.blankj.utilcode.util.ActivityUtils.startActivity(extras, OrgApplyManagerActivity.class);
                finish();
                return null;
            }
            // Only reached when the status is neither "01" nor "02", including when no status has
            // loaded yet.
            refreshing = true;
            getViewModel().showLoading("加载中");
            // doRefresh runs on the main thread 250 ms after the loading indicator is requested.
            new android.os.Handler(Looper.getMainLooper()).postDelayed(this::doRefresh, 250);
            return null;
        });
    }

    /**
     * Returns "" when there are no extras or no "orgId" key, so getOrgId never hands back null.
     */
    private static String getOrgIdFromIntent(Intent intent) {
        String orgId;
        Bundle bundle = intent.getExtras();
        if (bundle != null && (orgId = bundle.getString("orgId")) != null) {
            return orgId;
        }
        return "";
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("申请管理员").build();
    }

    @Override
    public void doRefresh() {
        // 刷新审核状态
        getViewModel().getApplyAuditInfo(getOrgId(), auditType).observe(this, (reviewDataUiState) -> {
            // A false result changes nothing: statusBean, the view and the button's behaviour all
            // keep their previous state, and showSuccess is not called.
            if (reviewDataUiState.getResult()) {
                statusBean = reviewDataUiState.getReviewBean();

                if (refreshing)
                    ToastUtil.showShortToast("刷新成功");

                // 刷新界面
                // 审核通过
                if ("01".equals(statusBean != null ? statusBean.getApplyAuditStatus() : null)) {
                    getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_success);
                    getDataBinding().statusTitle.setText("审核通过");
                    getDataBinding().statusMsg.setVisibility(View.GONE);
                    getDataBinding().refreshButton.setText("完成");
                } else if ("02".equals(statusBean != null ? statusBean.getApplyAuditStatus() : null)) {
                    // 已拒绝（重新提交）
                    getDataBinding().ivReview.setImageResource(R.mipmap.icon_review_refuse);
                    getDataBinding().statusTitle.setText("审核拒绝");
                    // Builds the rejection text from the audit opinion plus a clickable "联系客服"
                    // span that opens the dialer.
                    SpanUtils.with(getDataBinding().statusMsg)
                            .append(String.valueOf(statusBean != null ? statusBean.getAuditOpinion() : null))
                            .append(" 如有疑问，请")
                            .append("联系客服")
                            .setForegroundColor(ContextCompat.getColor(this, R.color.bg_app))
                            .setClickSpan(ContextCompat.getColor(this, R.color.theme), false, view -> {
                                PhoneUtils.dial("400-0000-000");
                            })
                            .append("。")
                            .create();
                    getDataBinding().refreshButton.setText("重新提交");
                } else {
                    // 审核中
                    getDataBinding().ivReview.setImageResource(R.mipmap.icon_review);
                    getDataBinding().statusTitle.setText("审核中");
                    getDataBinding().statusMsg.setText("人工审核将在2个工作日内完成，请耐心等待。如需加急，请联系客服。");
                    getDataBinding().refreshButton.setText("刷新审核状态");
                }

                showSuccess();
            }
        });
    }

    // 首次使用时从 Intent 中读取
    public final String getOrgId() {
        if (orgId == null) {
            orgId = getOrgIdFromIntent(getIntent());
        }
        return orgId;
    }
}
