/*
 * Shows the screen where a user leaves an organization, or dissolves it when they are its only
 * member. loadData reads the org id from the intent and asks the view model for the org details.
 * onOrgInfoLoaded then switches the screen to dissolve wording when the member count is "1". The
 * confirm button opens a dialog that calls either deleteOrg or exitOrg for the same id. A true
 * result closes this screen and OrgBaseInfoActivity.
 */
package org.garsator.esign.ui.org;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;

import dialog.ConfirmDialog;

import app.ui.common.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.base.activity.BaseLoadingActivity;
import org.garsator.esign.databinding.ActivityOrgExitBinding;
import org.garsator.esign.model.bean.OrgInfoBean;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.org.OrgBaseInfoViewModel;
import org.garsator.esign.viewmodel.org.OrgInfoState;

import org.garsator.esign.view.TitleBarBuilder;

/**
 * 退出单位
 */
public final class OrgExitActivity extends BaseLoadingActivity<OrgBaseInfoViewModel, ActivityOrgExitBinding> {
    /**
     * Set from the "orgId" intent extra in loadData. It falls back to "" when the extras or the
     * key are absent. The same value is passed to getOrgDetail, deleteOrg and exitOrg.
     */
    public String orgId = "";

    /**
     * Reads the member count from the view model's current value, not from the state argument.
     * Only the exact string "1" switches the wording; null, "2" or a missing org keep the exit
     * wording set at startup. On failure the error message is shown and the texts stay unchanged.
     */
    public static final Unit onOrgInfoLoaded(OrgExitActivity activity, OrgInfoState state) {
        if (state.isSuccess()) {
            OrgInfoState current = (OrgInfoState) activity.getViewModel().getOrgInfo().getValue();
            OrgInfoBean orgInfo;
            String orgMemberCount;
            if (current != null && (orgInfo = current.getOrgInfo()) != null) {
                orgMemberCount = orgInfo.getOrgMemberCount();
            } else {
                orgMemberCount = null;
            }
            // The only member left dissolves the organization instead of leaving it
            if (Intrinsics.areEqual(orgMemberCount, "1")) {
                GXTitleBar titleBar = activity.getTitleBar();
                if (titleBar != null) {
                    titleBar.setTitleText("解散单位");
                }
                activity.getDataBinding().confirmView.setText("确定解散");
                activity.getDataBinding().titleView.setText("解散单位是不可逆操作，请务必知悉");
                activity.getDataBinding().tips1View.setText("单位已购买数字证书将作废不可恢复");
                activity.getDataBinding().tips2View.setText("单位电子印章将作废不可恢复");
                // These three tips stay in their layout state on the exit path and are shown only
                // for dissolving.
                activity.getDataBinding().tips3View.setVisibility(View.VISIBLE);
                activity.getDataBinding().tips4View.setVisibility(View.VISIBLE);
                activity.getDataBinding().tips5View.setVisibility(View.VISIBLE);
            }
            activity.showSuccess();
        } else {
            activity.showError(state.getMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the member count again at click time, so the dialog matches the wording
     * onOrgInfoLoaded chose from the same value. If no org info has loaded, the count is null and
     * the exit dialog is used.
     */
    public static final Unit onConfirmClick(OrgExitActivity activity, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OrgInfoState state = (OrgInfoState) activity.getViewModel().getOrgInfo().getValue();
        OrgInfoBean orgInfo;
        String orgMemberCount;
        if (state != null && (orgInfo = state.getOrgInfo()) != null) {
            orgMemberCount = orgInfo.getOrgMemberCount();
        } else {
            orgMemberCount = null;
        }
        // Negative button uses its default click action
        if (Intrinsics.areEqual(orgMemberCount, "1")) {
            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage("确定解散单位？")
                    .setSureButton("确定", () -> dissolveOrg(activity)), "取消", null, 2, null).show();
        } else {
            ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(activity).setTitle("提示").setMessage("确定退出单位？")
                    .setSureButton("确定", () -> exitOrg(activity)), "取消", null, 2, null).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call adds a new lifecycle-bound observer, so confirming twice leaves two observers,
     * each reacting to its own request's LiveData.
     */
    public static final Unit dissolveOrg(OrgExitActivity activity) {
        LiveData result = activity.getViewModel().deleteOrg(activity.orgId);
        result.observe(activity, new OrgExitObserver(value -> onDissolveResult(activity, (Boolean) value)));
        return Unit.INSTANCE;
    }

    /**
     * On true, finishes any open OrgBaseInfoActivity and then this screen. On false nothing
     * changes and the user stays here.
     */
    public static final Unit onDissolveResult(OrgExitActivity activity, Boolean success) {
        if (success) {
            ActivityUtils.finishActivity(OrgBaseInfoActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as dissolveOrg, but it calls the view model's exitOrg for the current orgId.
     */
    public static final Unit exitOrg(OrgExitActivity activity) {
        LiveData result = activity.getViewModel().exitOrg(activity.orgId);
        result.observe(activity, new OrgExitObserver(value -> onExitResult(activity, (Boolean) value)));
        return Unit.INSTANCE;
    }

    public static final Unit onExitResult(OrgExitActivity activity, Boolean success) {
        if (success) {
            ActivityUtils.finishActivity(OrgBaseInfoActivity.class);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    /**
     * orgId must be assigned before getOrgDetail, because the other requests read the field later.
     */
    @Override
    public void loadData() {
        Bundle args = getIntent().getExtras();
        String value = args != null ? args.getString("orgId") : null;
        orgId = value != null ? value : "";
        getViewModel().getOrgDetail(orgId);
    }

    @Override
    public void initView() {
        getDataBinding().setViewmodel(getViewModel());
        // Clicks go through setSafeClickListener with an interval argument of 1000.
        ViewUtilsKt.setSafeClickListener(getDataBinding().confirmView, 1000L, it -> onConfirmClick(this, (View) it));
    }

    @Override
    public void observeState() {
        // The base setup runs first, then org info changes are routed to onOrgInfoLoaded.
        super.observeState();
        getViewModel().getOrgInfo().observe(this, new OrgExitObserver(state -> onOrgInfoLoaded(this, (OrgInfoState) state)));
    }

    @Override
    public GXTitleBar createTitleBar() {
        // The starting title; onOrgInfoLoaded replaces it with the dissolve title for a
        // single-member org.
        return new TitleBarBuilder(this).setTitle("退出单位").build();
    }
}
