/*
 * Shows the details of an organization found by search and lets the user apply to join it or start
 * recovering it. initView takes an OrgInfoBean from the intent, fills the labels and wires two
 * actions. The join action calls next(orgId); on success it opens the join review screen with the
 * same bean and closes the search screens. The retrieve link fetches audit info and, depending on
 * the apply status, opens either the apply review screen or the apply manager screen.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityOrgJoinBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgJoinViewModel;
import org.garsator.esign.viewmodel.org.reviewDataUiState;

import org.garsator.esign.view.TitleBarBuilder;

public final class OrgJoinActivity extends BaseActivity<OrgJoinViewModel, ActivityOrgJoinBinding> {
    /**
     * Assigned in initView from the "orgInfo" parcelable extra, and null if it is absent. Every
     * action reads the org id and manager fields from it.
     */
    public OrgInfoBean orgInfo;

    /**
     * checkNotNull throws if orgInfo or its org id is null, so the audit request never goes out
     * without an id.
     */
    public static final void onRetrieveClick(OrgJoinActivity activity, View view) {
        OrgJoinViewModel model = activity.getViewModel();
        OrgInfoBean bean = activity.orgInfo;
        String orgId = bean != null ? bean.getOrgId() : null;
        Intrinsics.checkNotNull(orgId);
        LiveData auditInfo = model.getApplyAuditInfo(orgId);
        auditInfo.observe(activity, new OrgJoinObserver(value -> onAuditInfoLoaded(activity, (reviewDataUiState) value)));
    }

    /**
     * A false result does nothing. If there is a non-empty status other than "01", the review
     * screen opens. A null bean, an empty status or "01" falls through to the manager screen. Both
     * paths pass the same bundle with isGetBack set to true.
     */
    public static final Unit onAuditInfoLoaded(OrgJoinActivity activity, reviewDataUiState state) {
        if (state.getResult()) {
            OrgStatusBean reviewBean = state.getReviewBean();
            if (!TextUtils.isEmpty(reviewBean != null ? reviewBean.getApplyAuditStatus() : null)) {
                OrgStatusBean currentReviewBean = state.getReviewBean();
                // An existing application that is not in status "01" is shown in the review screen
                if (!Intrinsics.areEqual(currentReviewBean != null ? currentReviewBean.getApplyAuditStatus() : null, "01")) {
                    Bundle bundle = new Bundle();
                    OrgInfoBean bean = activity.orgInfo;
                    bundle.putString("orgId", bean != null ? bean.getOrgId() : null);
                    bundle.putString("managerName", bean != null ? bean.getOrgManagerName() : null);
                    bundle.putString("managerPhone", bean != null ? bean.getOrgManagerPhone() : null);
                    bundle.putBoolean("isGetBack", true);
                    ActivityUtils.startActivity(bundle, OrgApplyReviewActivity.class);
                    // Returning here stops the fall-through that would also open the manager
                    // screen.
                    return Unit.INSTANCE;
                }
            }
            Bundle bundle = new Bundle();
            OrgInfoBean bean = activity.orgInfo;
            bundle.putString("orgId", bean != null ? bean.getOrgId() : null);
            bundle.putString("managerName", bean != null ? bean.getOrgManagerName() : null);
            bundle.putString("managerPhone", bean != null ? bean.getOrgManagerPhone() : null);
            bundle.putBoolean("isGetBack", true);
            ActivityUtils.startActivity(bundle, OrgApplyManagerActivity.class);
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the clicked view is firstLabelView, the single view registered for this
     * callback in initView.
     */
    public static final void onNextClick(OrgJoinActivity activity, View view) {
        if (Intrinsics.areEqual(view, activity.getDataBinding().firstLabelView)) {
            OrgJoinViewModel model = activity.getViewModel();
            OrgInfoBean bean = activity.orgInfo;
            String orgId = bean != null ? bean.getOrgId() : null;
            Intrinsics.checkNotNull(orgId);
            LiveData result = model.next(orgId);
            result.observe(activity, new OrgJoinObserver(value -> onJoinResult(activity, (Boolean) value)));
        }
    }

    /**
     * Starts the review screen before finishing this one and the two search screens, so the user
     * does not land back in the search flow.
     */
    public static final Unit onJoinResult(OrgJoinActivity activity, Boolean success) {
        if (success) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("orgInfo", activity.orgInfo);
            ActivityUtils.startActivity(bundle, OrgJoinReviewActivity.class);
            ActivityUtils.finishActivity(OrgSearchListActivity.class);
            ActivityUtils.finishActivity(OrgSearchActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Empty because all data arrives with the intent in initView.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        Bundle args = getIntent().getExtras();
        // Must run before the label setup below and before any click, since all of them read
        // orgInfo.
        this.orgInfo = args != null ? (OrgInfoBean) args.getParcelable("orgInfo") : null;
        getDataBinding().headerView.setText(this.orgInfo != null ? this.orgInfo.getOrgName() : null);
        getDataBinding().fourthLabelView.setText(this.orgInfo != null ? this.orgInfo.getOrgCode() : null);
        getDataBinding().fifthLabelView.setText(this.orgInfo != null ? this.orgInfo.getOrgManagerName() : null);
        getDataBinding().secondLabelView.setText(this.orgInfo != null ? this.orgInfo.getCreateTime() : null);
        // The colour and the click span apply to the second appended segment, so only that part of
        // the text acts as a link to onRetrieveClick.
        SpanUtils.with(getDataBinding().thirdLabelView).append("管理员离职无法联系，试试").append("找回单位").setForegroundColor(ContextCompat.getColor(this, R.color.bg_app)).setClickSpan(ContextCompat.getColor(this, R.color.theme), false, view -> onRetrieveClick(this, view)).create();
        // Debounced so repeated taps do not send several join requests.
        ClickUtils.applySingleDebouncing(new TextView[]{getDataBinding().firstLabelView}, view -> onNextClick(this, view));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("加入单位").build();
    }
}
