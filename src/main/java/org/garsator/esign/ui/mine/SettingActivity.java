/*
 * Builds the settings screen: a list of bound accounts whose switches bind or unbind, plus rows
 * for about, version update, log upload, phone change, account cancellation and logout. loadData
 * fetches the bound-account list and replaces the adapter's data. Binding and unbinding both end
 * by calling loadData again, so the switches show the refreshed state. Binding takes two steps.
 * bindWechat starts the external authorisation, and the result arrives later as an app-wide event
 * handled in observeState, whose success code triggers bindAccount.
 */
package org.garsator.esign.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.common.ToastUtil;
import app.common.WxAuthManager;

import dialog.ConfirmDialog;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.view.TitleBarBuilder;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivitySettingBinding;
import org.garsator.esign.model.bean.BindAccountListBean;
import org.garsator.esign.model.bean.WxResultBean;
import org.garsator.esign.ui.mine.adapter.BindAccountAdapter;
import org.garsator.esign.update.GXUpdateManager;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.mine.SettingViewModel;

/**
 * 设置页面
 * 功能：关于我们 / 账号绑定 / 换绑手机 / 版本更新 / 上传日志 / 注销账号 / 退出登录
 */
public final class SettingActivity extends BaseActivity<SettingViewModel, ActivitySettingBinding> {

    /**
     * Created on first use through getAccountAdapter, so one adapter instance serves both the list
     * and the refresh in loadData.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new BindAccountAdapter());

    @Override
    public void initView() {
        getDataBinding().textSecond.setText(com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // 绑定账号列表
        RecyclerView list = getDataBinding().settingList;
        list.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter bindAdapter = getAccountAdapter();
        bindAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.switch_bind) {
                // The row is read from the adapter's data at the tapped position. A bind status of
                // "0" starts binding through bindWechat; any other value, including null, unbinds.
                boolean isBindStatus = Intrinsics.areEqual(((BindAccountListBean) getAccountAdapter().getData().get(position)).getBindStatus(), "0");
                if (isBindStatus) {
                    bindWechat();
                } else {
                    unbindAccount2();
                }
            }
        });
        list.setAdapter(bindAdapter);
        // All six clickable views share one callback, which picks the action by comparing the
        // clicked view with each binding field. textFirst is the logout entry.
        ClickUtils.applySingleDebouncing(new View[]{getDataBinding().layoutFirst, getDataBinding().layoutFourth, getDataBinding().layoutFifth,
                getDataBinding().layoutThird, getDataBinding().layoutSecond, getDataBinding().textFirst}, it -> {
            // 关于我们
            if (Intrinsics.areEqual(it, getDataBinding().layoutFirst)) {
                com.blankj.utilcode.util.ActivityUtils.startActivity(AboutUsActivity.class);
            } else if (Intrinsics.areEqual(it, getDataBinding().layoutFourth)) {
                // 版本更新
                new GXUpdateManager(this, false).update(error -> {
                    // Only codes 2004, 4000 and 4001 produce a toast; any other error code is
                    // ignored silently.
                    switch (error.getCode()) {
                        case 2004:
                            ToastUtil.showShortToast("已经是最新版本");
                            break;
                        case 4000:
                            ToastUtil.showShortToast("下载失败");
                            break;
                        case 4001:
                            ToastUtil.showShortToast("安装新版需要授予文件读写权限，请同意");
                            break;
                        default:
                            break;
                    }
                });
            } else if (Intrinsics.areEqual(it, getDataBinding().layoutFifth)) {
                // 上传日志
                com.blankj.utilcode.util.ActivityUtils.startActivity(UploadLogActivity.class);
            } else if (Intrinsics.areEqual(it, getDataBinding().layoutThird)) {
                // 换绑手机号
                com.blankj.utilcode.util.ActivityUtils.startActivity(ModifyPhoneActivity.class);
            } else if (Intrinsics.areEqual(it, getDataBinding().layoutSecond)) {
                // 注销账号
                com.blankj.utilcode.util.ActivityUtils.startActivity(CancelAccountActivity.class);
            } else if (Intrinsics.areEqual(it, getDataBinding().textFirst)) {
                // The logout request is made only from the dialog's sure button, never directly on
                // the tap.
                ConfirmDialog.Builder.setCancelButtonDefault(new ConfirmDialog.Builder(this).setTitle("退出登录？").setMessage("").setSureButton("确定", () -> {
                    getViewModel().logout().observe(this, new SettingActivity$FunctionObserver(result -> {
                        // The app-wide logout runs only after the request reports success, with
                        // the 退出成功 toast shown first. A false result changes nothing.
                        if ((Boolean) result) {
                            ToastUtil.showShortToast("退出成功");
                            ViewModelAccess.getAppViewModel().logout();
                        }
                        return Unit.INSTANCE;
                    }));
                    return Unit.INSTANCE;
                }), "取消", null, 2, null).show2();
            }
        });
    }

    @Override
    public void loadData() {
        // Each call observes a new list request. The received list replaces the adapter data in
        // full, so no stale rows remain.
        getViewModel().getBindAccountList().observe(this, new SettingActivity$FunctionObserver(value -> {
            getAccountAdapter().setList((List) value);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("设置").build();
    }

    @Override
    public void observeState() {
        super.observeState();
        // 监听微信结果
        ViewModelAccess.getEventViewModel().getWxResult().observeInActivity(this, new SettingActivity$FunctionObserver(value -> {
            WxResultBean wxResultData = (WxResultBean) value;
            // Error code 0 exchanges the returned WxCode through bindAccount and reloads the list
            // whatever the result. Codes -2 and -4 each show a toast, and other codes are ignored.
            switch (wxResultData.getErrCode()) {
                case 0:
                    getViewModel().bindAccount(wxResultData.getWxCode()).observe(this, new SettingActivity$FunctionObserver(result -> {
                        loadData();
                        return Unit.INSTANCE;
                    }));
                    break;
                case -2:
                    ToastUtil.showShortToast("用户取消");
                    break;
                case -4:
                    ToastUtil.showShortToast("拒绝授权");
                    break;
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Only starts the authorisation; the outcome comes back through the WxResult event observed in
     * observeState.
     */
    public final void bindWechat() {
        WxAuthManager.Companion.getInstance().registerAndLogin(this);
    }

    public final BindAccountAdapter getAccountAdapter() {
        return (BindAccountAdapter) adapter.getValue();
    }

    /**
     * The list reloads only on a true result, so a failed unbind leaves the switches as they were.
     */
    public final void unbindAccount2() {
        getViewModel().unbindAccount().observe(this, new SettingActivity$FunctionObserver(result -> {
            if ((Boolean) result) {
                loadData();
            }
            return Unit.INSTANCE;
        }));
    }
}
