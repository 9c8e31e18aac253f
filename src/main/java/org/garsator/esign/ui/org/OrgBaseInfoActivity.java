/*
 * Shows one organisation's details and sends taps on its rows to follow-up screens. initView reads
 * orgId from the launching intent and wires eight views to handleClick. loadData asks the view
 * model for the detail, and observeState routes each OrgInfoState to onOrgInfoState, which stores
 * orgInfo, fills the labels, and shows or hides rows based on the orgManager and orgLegal values.
 * onResumeAgain runs loadData again, so the screen refreshes each time it comes back. Two rows
 * first fetch an audit status and pass it to onApplyAuditInfo or onUpdateAuditInfo, which choose
 * the next screen.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.os.BundleKt;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;

import app.common.ToastUtil;

import kotlin.TuplesKt;
import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.base.activity.BaseLoadingActivity;
import org.garsator.esign.databinding.ActivityOrgBaseInfoBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.model.bean.OrgStatusBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;
import org.garsator.esign.viewmodel.org.OrgInfoState;
import org.garsator.esign.viewmodel.org.reviewDataUiState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

// 单位信息
public final class OrgBaseInfoActivity extends BaseLoadingActivity<OrgBaseInfoViewModel, ActivityOrgBaseInfoBinding> {
    /**
     * Stays empty until initView runs; a launch without the extra also leaves it empty, and
     * loadData then sends the empty id.
     */
    public String orgId = "";
    /**
     * Set only by onOrgInfoState on success. Click handlers read it with null guards, so a tap
     * before the first load passes null ids and a false isManager.
     */
    public OrgInfoBean orgInfo;

    @Override
    public void loadData() {
        // Nothing is read back here; the screen changes only when the getOrgInfo value observed in
        // observeState changes.
        getViewModel().getOrgDetail(orgId);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the launcher passed no extras, hence the fallback to an
        // empty id.
        orgId = bundle != null ? bundle.getString("orgId", "") : "";
        // All eight views share one listener; handleClick tells them apart by which binding view
        // was tapped.
        ClickUtils.applySingleDebouncing(
            new View[]{
                getBinding().orgMemberLayout, getBinding().waitTaskLayout, getBinding().authManagerLayout, getBinding().applyManagerLayout,
                getBinding().updateInfoLayout, getBinding().operationLayout, getBinding().confirmButton, getBinding().uploadLicenseLayout
            },
            view -> handleClick(this, view)
        );
    }

    /**
     * Tests the tapped view against each binding view in turn and returns after the first match,
     * so a tap triggers at most one action. Rows differ in where orgId comes from: some use
     * activity.orgId from the intent, others use orgInfo's id, which is null before the first
     * load.
     */
    public static final void handleClick(OrgBaseInfoActivity activity, View view) {
        if (Intrinsics.areEqual(view, activity.getBinding().orgMemberLayout)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
            // isManager is true when orgManager passes the Intrinsics.areEqual test against "01" or orgLegal
            // does; the same pair of tests decides the admin rows in onOrgInfoState.
            bundle.putBoolean(
                "isManager", Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgManager() : null, "01") || Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgLegal() : null, "01")
            );
            ActivityUtils.startActivity(bundle, OrgMemberListActivity.class);
            return;
        }
        if (Intrinsics.areEqual(view, activity.getBinding().waitTaskLayout)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgId);
            ActivityUtils.startActivity(bundle, OrgWaitTaskActivity.class);
            return;
        }
        if (Intrinsics.areEqual(view, activity.getBinding().authManagerLayout)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgId);
            bundle.putBoolean(
                "isManager", Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgManager() : null, "01") || Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgLegal() : null, "01")
            );
            ActivityUtils.startActivity(bundle, OrgAuthManageActivity.class);
            return;
        }
        // Branches on role: an orgLegal passing the "01" test gets isSet true for
        // OrgTransferManagerActivity, an orgManager passing it gets no isSet, and anyone else
        // first fetches the apply audit info with type "03".
        if (Intrinsics.areEqual(view, activity.getBinding().applyManagerLayout)) {
            if (Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgLegal() : null, "01")) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
                bundle.putBoolean("isSet", true);
                ActivityUtils.startActivity(bundle, OrgTransferManagerActivity.class);
                return;
            } else if (Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgManager() : null, "01")) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
                ActivityUtils.startActivity(bundle, OrgTransferManagerActivity.class);
                return;
            } else {
                // A new observer is added on every tap, tied to this activity's lifecycle;
                // onApplyAuditInfo then picks the screen from the result.
                activity.getViewModel().getApplyAuditInfo(activity.orgInfo != null ? activity.orgInfo.getOrgId() : null, "03").observe(activity, new FunctionObserver(state -> { return onApplyAuditInfo(activity, (reviewDataUiState)state); }));
                return;
            }
        }
        if (Intrinsics.areEqual(view, activity.getBinding().uploadLicenseLayout)) {
            // Same orgId-only bundle as the other rows, built from a TuplesKt.to pair through
            // BundleKt.bundleOf instead of putString.
            Bundle bundle = BundleKt.bundleOf(TuplesKt.to("orgId", activity.orgId));
            ActivityUtils.startActivity(bundle, OrgLicenseActivity.class);
            return;
        }
        if (Intrinsics.areEqual(view, activity.getBinding().updateInfoLayout)) {
            // Fetches the edit-audit status first; onUpdateAuditInfo chooses between the review
            // screen and the notice screen.
            activity.getViewModel().getUpdateAuditInfo(activity.orgInfo != null ? activity.orgInfo.getOrgId() : null).observe(activity, new FunctionObserver(state -> { return onUpdateAuditInfo(activity, (reviewDataUiState)state); }));
            return;
        }
        if (Intrinsics.areEqual(view, activity.getBinding().operationLayout)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
            ActivityUtils.startActivity(bundle, OrgOperationRecordActivity.class);
            return;
        }
        // The button shows either the disband or the exit label, set in onOrgInfoState, but both
        // labels lead to OrgExitActivity.
        if (Intrinsics.areEqual(view, activity.getBinding().confirmButton)) {
            Bundle bundle = new Bundle();
            bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
            ActivityUtils.startActivity(bundle, OrgExitActivity.class);
        }
    }

    @Override
    public void onResumeAgain() {
        super.onResumeAgain();
        // Reloads whenever the screen returns, so changes made on the screens opened from here
        // show up.
        loadData();
    }

    @Override
    public void observeState() {
        super.observeState();
        // Registered once, with this activity as lifecycle owner; every later loadData result goes
        // through onOrgInfoState.
        getViewModel().getOrgInfo().observe(this, new FunctionObserver(state -> { return onOrgInfoState(this, (OrgInfoState)state); }));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("单位信息").build();
    }

    /**
     * On success, stores the bean, fills the four text views, rebuilds the role-dependent rows,
     * then calls showSuccess. On failure, shows the message both as the error state and as a
     * toast. Always returns Unit.INSTANCE.
     */
    public static final Unit onOrgInfoState(OrgBaseInfoActivity activity, OrgInfoState state) {
        if (state.isSuccess()) {
            activity.orgInfo = state.getOrgInfo();
            ((ActivityOrgBaseInfoBinding)activity.getBinding()).orgNameView.setText(activity.orgInfo != null ? activity.orgInfo.getOrgName() : null);
            ((ActivityOrgBaseInfoBinding)activity.getBinding()).orgCodeView.setText(activity.orgInfo != null ? activity.orgInfo.getOrgCode() : null);
            ((ActivityOrgBaseInfoBinding)activity.getBinding()).legalNameView.setText(activity.orgInfo != null ? activity.orgInfo.getLegalRealName() : null);
            ((ActivityOrgBaseInfoBinding)activity.getBinding()).managerNameView.setText(activity.orgInfo != null ? activity.orgInfo.getOrgManagerName() : null);
            // The member count comes from the view model's current value via e(), not from the
            // state argument.
            OrgInfoState currentState = (OrgInfoState) activity.getViewModel().getOrgInfo().getValue();
            OrgInfoBean currentInfo = currentState != null ? currentState.getOrgInfo() : null;
            // If the count passes the Intrinsics.areEqual test with "1", the button reads 解散单位 (disband); any
            // other value, or null, gives 退出单位 (exit).
            if (Intrinsics.areEqual(currentInfo != null ? currentInfo.getOrgMemberCount() : null, "1")) {
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).confirmButton.setText("解散单位");
            } else {
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).confirmButton.setText("退出单位");
            }
            // When neither role passes the "01" test, the wait-task, update-info and operation
            // rows and their dividers become GONE (8), and the auth and apply rows get the member
            // labels.
            if (!Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgManager() : null, "01") && !Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgLegal() : null, "01")) {
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLayout.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLine.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).updateInfoLayout.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).updateInfoLine.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).operationLayout.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).operationLine.setVisibility(8);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).authManagerView.setText("我的授权");
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerView.setText("申请管理员");
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerTipsView.setText("管理员离职未交接，您可提交材料申请成为管理员");
            } else {
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).updateInfoLayout.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).updateInfoLine.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLayout.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLine.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).operationLayout.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).operationLine.setVisibility(0);
                ((ActivityOrgBaseInfoBinding)activity.getBinding()).authManagerView.setText("授权管理");
                // A null waiting count is treated as zero. For example, 3 shows a badge reading
                // "3", while 0 hides the badge.
                Integer waitingTaskCount = activity.orgInfo != null ? activity.orgInfo.getWaitingTaskCount() : null;
                int count = waitingTaskCount != null ? waitingTaskCount : 0;
                if (count > 0) {
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).taskCountView.setVisibility(0);
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).taskCountView.setText(String.valueOf(count));
                } else {
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).taskCountView.setVisibility(8);
                }
                // A legal representative whose orgManager fails the "01" test loses the wait-task
                // row and badge just shown above, and the apply row becomes "set manager". Anyone
                // else in this branch gets the transfer labels.
                if (Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgLegal() : null, "01")) {
                    if (!Intrinsics.areEqual(activity.orgInfo != null ? activity.orgInfo.getOrgManager() : null, "01")) {
                        ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLayout.setVisibility(8);
                        ((ActivityOrgBaseInfoBinding)activity.getBinding()).waitTaskLine.setVisibility(8);
                        ((ActivityOrgBaseInfoBinding)activity.getBinding()).taskCountView.setVisibility(8);
                    }
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerView.setText("设置管理员");
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerTipsView.setText("管理员变更，您可设置新管理员");
                } else {
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerView.setText("转让管理员");
                    ((ActivityOrgBaseInfoBinding)activity.getBinding()).applyManagerTipsView.setText("管理员离职前，请先转让管理员");
                }
            }
            activity.showSuccess();
        } else {
            // On failure, orgInfo keeps the bean from any earlier success, so clicks still use the
            // old data.
            activity.showError(state.getMessage());
            ToastUtil.showShortToast(state.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when getResult is false. A non-empty applyAuditStatus that fails the "01" test
     * opens OrgApplyReviewActivity. A null, empty or passing status opens OrgApplyManagerActivity.
     * Both screens receive the manager's name and phone.
     */
    public static final Unit onApplyAuditInfo(OrgBaseInfoActivity activity, reviewDataUiState state) {
        if (state.getResult()) {
            OrgStatusBean reviewBean = state.getReviewBean();
            if (!TextUtils.isEmpty(reviewBean != null ? reviewBean.getApplyAuditStatus() : null) && !Intrinsics.areEqual(reviewBean != null ? reviewBean.getApplyAuditStatus() : null, "01")) {
                Bundle bundle = new Bundle();
                // This branch sends the intent's orgId, while the other branch sends orgInfo's id.
                bundle.putString("orgId", activity.orgId);
                bundle.putString("managerName", activity.orgInfo != null ? activity.orgInfo.getOrgManagerName() : null);
                bundle.putString("managerPhone", activity.orgInfo != null ? activity.orgInfo.getOrgManagerPhone() : null);
                ActivityUtils.startActivity(bundle, OrgApplyReviewActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", activity.orgInfo != null ? activity.orgInfo.getOrgId() : null);
                bundle.putString("managerName", activity.orgInfo != null ? activity.orgInfo.getOrgManagerName() : null);
                bundle.putString("managerPhone", activity.orgInfo != null ? activity.orgInfo.getOrgManagerPhone() : null);
                ActivityUtils.startActivity(bundle, OrgApplyManagerActivity.class);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same pattern with editAuditStatus: a non-empty status failing the "01" test opens
     * OrgUpdateReviewActivity, otherwise OrgUpdateNoticeActivity with a title and a notice page
     * address. Both receive orgInfo as a Parcelable.
     */
    public static final Unit onUpdateAuditInfo(OrgBaseInfoActivity activity, reviewDataUiState state) {
        if (state.getResult()) {
            OrgStatusBean reviewBean = state.getReviewBean();
            if (!TextUtils.isEmpty(reviewBean != null ? reviewBean.getEditAuditStatus() : null) && !Intrinsics.areEqual(reviewBean != null ? reviewBean.getEditAuditStatus() : null, "01")) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orgInfo", activity.orgInfo);
                ActivityUtils.startActivity(bundle, OrgUpdateReviewActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("orgInfo", activity.orgInfo);
                bundle.putString("title", "更新单位信息");
                bundle.putString("url", "https://portal.example/esign_data/static/agreement/org-update-notice.html");
                ActivityUtils.startActivity(bundle, OrgUpdateNoticeActivity.class);
            }
        }
        return Unit.INSTANCE;
    }
}
