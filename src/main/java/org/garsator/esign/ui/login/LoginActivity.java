/*
 * Runs the login screen, where a privacy-consent checkbox gates both the phone check-code login
 * and the WeChat login. A successful check code leads on to VerifyCodeActivity. A WeChat
 * authorization result comes through the shared event view model observed in loadData and ends
 * either in a stored session and MainActivity or in the BindWxActivity step. Each login path
 * observes a LiveData from LoginViewModel, and pressing back twice within two seconds exits the
 * app.
 */
package org.garsator.esign.ui.login;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.common.ToastUtil;
import app.common.UserPrefs;
import app.common.WxAuthManager;

import app.ui.common.ViewUtilsKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.garsator.esign.R;
import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityLoginBinding;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.model.bean.WxResultBean;
import org.garsator.esign.ui.home.MainActivity;
import org.garsator.esign.ui.pub.WebViewActivity;
import org.garsator.esign.update.GXUpdateManager;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.view.dialog.PrivacyDialog;
import org.garsator.esign.viewmodel.login.LoginDataUiState;
import org.garsator.esign.viewmodel.login.LoginViewModel;

/**
 * @FileName LoginActivity
 * @Description 登录页面
 */

public final class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> {
    //微信code
    public String wxCode = "";
    /**
     * Time in milliseconds of the last back press that did not exit; starting at 0 means the first
     * press always shows the exit toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void loadData() {
        // Shown only while the stored consent flag is false; once the flag is stored as true the
        // dialog no longer appears.
        if (!UserPrefs.instance.isPrivacyAgreed()) {
            new XPopup.Builder(this).
                    hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false) //点击外部是否关闭弹窗
                    .hasBlurBg(true)
                    .asCustom(new PrivacyDialog(this))
                    .show();
            // The checkbox is marked selected here without writing the flag. initView also sets it
            // from the stored flag, so its starting state depends on which of the two calls runs
            // later.
            getDataBinding().agreeCheckbox.setSelected(true);
        }
        // WeChat authorization results are delivered through the shared event view model and
        // handled by handleWxResult.
        ViewModelAccess.getEventViewModel().getWxResult()
                .observeInActivity(this, new FunctionObserver(result -> handleWxResult(this, (WxResultBean) result)));
    }

    @Override
    public void initView() {
        GXUpdateManager.checkForUpdate(this, true);
        ActivityLoginBinding binding = getDataBinding();
        binding.setViewmodel(getViewModel());
        binding.agreeCheckbox.setSelected(UserPrefs.instance.isPrivacyAgreed());
        // Toggling writes the consent flag at once, so the next launch starts from the same state.
        binding.agreeCheckbox.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            UserPrefs.instance.setPrivacyAgreed(v.isSelected());
        });
        TextView next = binding.next;
        ViewUtilsKt.setSafeClickListenerDefault(next, 0L, it -> {
            // Both login buttons check the checkbox state, not the stored flag, before acting.
            if (binding.agreeCheckbox.isSelected()) {
                submitCheckCode();
            } else {
                ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
            }
            return Unit.INSTANCE;
        }, 1, null);
        binding.retrieve.setOnClickListener(v -> {
            ActivityUtils.startActivity(RetrieveUserActivity.class);
        });
        ImageView ivLoginWx = binding.ivLoginWx;
        ViewUtilsKt.setSafeClickListenerDefault(ivLoginWx, 0L, it -> {
            if (binding.agreeCheckbox.isSelected()) {
                WxAuthManager.Companion.getInstance().registerAndLogin(this);
            } else {
                ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
            }
            return Unit.INSTANCE;
        }, 1, null);
        setupAgreementText();
        setupDoubleBackExit();
    }

    /** 验证码发送成功后进入验证页 */
    private static Unit onCheckCodeResult(LoginActivity act, LoginDataUiState result) {
        // Only a true result moves on; the from value here is 0, whereas BindPhoneActivity passes
        // 3.
        if (result.getResult()) {
            Bundle bundle = BundleKt.bundleOf(
                    TuplesKt.to("phoneNumber", act.getViewModel().getPhoneNumber().getValue()),
                    TuplesKt.to("validationId", result.getValidationId()),
                    TuplesKt.to("from", 0)
            );
            ActivityUtils.startActivity(bundle, VerifyCodeActivity.class);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each call attaches another observer to the LiveData returned by getCheckCode.
     */
    public final void submitCheckCode() {
        getViewModel().getCheckCode().observe(this,
                new FunctionObserver(result -> onCheckCodeResult(this, (LoginDataUiState) result)));
    }

    public final void setupAgreementText() {
        SpanUtils.with(getDataBinding().agreeText)
                .append("已阅读并同意")
                .append("《用户协议》").setClickSpan(getColor(R.color.theme), false, v -> {
                    WebViewActivity.Companion.start(
                            "https://portal.example/esign_data/static/agreement/user-agreement.html", "用户协议");
                }).append("和")
                .append("《隐私政策》").setClickSpan(getColor(R.color.theme), false, v -> {
                    WebViewActivity.Companion.start(
                            "https://portal.example/esign_data/static/agreement/privacy-policy.html", "隐私政策");
                }).create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills the phone number from stored prefs on every resume, replacing anything typed
        // before the screen was left.
        getViewModel().getPhoneNumber().setValue(UserPrefs.instance.getPhoneNumber());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    @Override
    public GXTitleBar createTitleBar() {
        return null;
    }

    private static Unit handleWxResult(LoginActivity act, WxResultBean wxResult) {
        int authCode = wxResult.getErrCode();
        // wxCode is stored before the switch, so denied and cancelled results overwrite it too;
        // any other error code is ignored with no feedback.
        act.wxCode = wxResult.getWxCode();
        switch (authCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtil.showShortToast("拒绝授权");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtil.showShortToast("用户取消");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only a successful authorization exchanges the code for user info through
                // getWxLoginOauth.
                act.getViewModel().getWxLoginOauth(act.wxCode)
                        .observe(act, new FunctionObserver(info -> handleWxLoginSuccess(act, (UserInfo) info)));
                break;
        }
        return Unit.INSTANCE;
    }

    private static Unit handleWxLoginSuccess(LoginActivity act, UserInfo info) {
        String bindStatus = info.getBindStatus();
        // Intrinsics.areEqual is null-safe, so a missing bind status takes the binding branch.
        if (Intrinsics.areEqual(bindStatus, "1")) {
            // The user id becomes the push alias (sequence 1) before the user, token and phone are
            // stored. MainActivity then replaces the login screen.
            JPushInterface.setAlias(ActivityUtils.getTopActivity(), 1, info.getUserId());
            UserPrefs userPrefs = UserPrefs.instance;
            userPrefs.setUser(info);
            userPrefs.setAccessToken(info.getAccessToken());
            userPrefs.setPhoneNumber(info.getMobilePhone());
            ActivityUtils.startActivity(MainActivity.class);
            act.finish();
        } else {
            // An unbound account goes to BindWxActivity with its openId, while the login screen
            // stays open beneath it.
            ActivityUtils.startActivity(
                    BundleKt.bundleOf(TuplesKt.to("openId", info.getOpenid())),
                    BindWxActivity.class);
        }
        return Unit.INSTANCE;
    }

    public final void setupDoubleBackExit() {
        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // handles every back press here.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Example: a press at 10000 ms stores 10000. A press at 11500 gives 1500 < 2000
                // and exits, while one at 12500 gives 2500 and just restarts the window.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    AppUtils.exitApp();
                } else {
                    lastBackPressTime = System.currentTimeMillis();
                    ToastUtil.showShortToast("再按一次返回键退出示例应用");
                }
            }
        });
    }
}
