/*
 * Runs a two-pass certificate password entry by launching this same activity twice. The entry pass
 * checks the new password with isSafePassword, then forwards its state in extras to a new instance
 * opened with isConfirm and finishes itself. The confirm pass compares the input with
 * firstPassword, hashes it with SHA-256, and calls set, modify or reset on the view model
 * according to fromMode. After a successful set, it may offer fingerprint enrolment through
 * BiometricPrompt. Successful paths close every instance of this screen, and the set path also
 * opens CertPasswordActivity unless isScan is true.
 */
package org.garsator.esign.ui.cert;

import android.os.Bundle;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;

import app.common.FingerprintSupport;
import app.common.StringUtils2;
import app.common.ToastUtil;
import app.common.UserPrefs;

import dialog.ConfirmDialog;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.garsator.esign.base.ViewModelAccess;
import org.garsator.esign.base.activity.BaseActivity;
import org.garsator.esign.databinding.ActivityModifyPasswordBinding;
import org.garsator.esign.model.bean.UserInfo;
import org.garsator.esign.view.GXTitleBar;
import org.garsator.esign.viewmodel.cert.ModifyPasswordViewModel;

import org.garsator.esign.view.TitleBarBuilder;

public final class ModifyPasswordActivity extends BaseActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding> {

    /**
     * isScan is read lazily from the extras and is false when there are no extras.
     */
    public final Lazy<Boolean> isScan = LazyKt.lazy(() -> {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getBoolean("isScan");
        }
        return false;
    });

    public final boolean isScan() {
        return isScan.getValue();
    }

    @Override
    public GXTitleBar createTitleBar() {
        return new TitleBarBuilder(this).setTitle("证书密码").build();
    }

    @Override
    public void loadData() {

    }

    public int fromMode; // 0 设置密码 1 修改密码 其他 重置密码
    public boolean confirmMode;
    /**
     * firstPassword is the plain text entered in the entry pass, carried over in extras; only the
     * confirm pass compares against it.
     */
    public String firstPassword = "";
    /**
     * oldPassword is passed through both passes unchanged; only fromMode 1 uses it, and hashes it
     * before sending.
     */
    public String oldPassword = "";
    /**
     * resultId is passed through both passes and sent with the modify and reset requests.
     */
    public String resultId = "";

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // With no extras the screen behaves as an entry pass in mode 0, with all strings empty.
        fromMode = extras != null ? extras.getInt("from") : 0;
        confirmMode = extras != null && extras.getBoolean("isConfirm");
        String oldValue = extras != null ? extras.getString("oldPassword") : null;
        oldPassword = oldValue != null ? oldValue : "";
        String resultValue = extras != null ? extras.getString("resultId") : null;
        resultId = resultValue != null ? resultValue : "";
        String passwordValue = extras != null ? extras.getString("password") : null;
        firstPassword = passwordValue != null ? passwordValue : "";
        if (confirmMode) {
            getDataBinding().titleText.setText("确认证书密码");
            getDataBinding().describeText.setText("请再次输入相同的证书密码");
        } else {
            getDataBinding().titleText.setText("设置证书密码");
            getDataBinding().describeText.setText("请勿使用三个连续、重复的数字");
        }

        // The input is focused on start and again after the "重新输入" dialog, both times after the
        // same 500 ms delay.
        focusInputOnStart();

        // The listener receives the password the user entered. What it does depends on whether
        // this is the entry pass or the confirm pass.
        getDataBinding().passwordInput.setOnInputListener(password -> {
            if (confirmMode) {
                // On a mismatch the input is cleared and the screen stays in the confirm pass, so
                // the next attempt is checked against the same firstPassword.
                if (!firstPassword.equals(password)) {
                    ToastUtil.showShortToast("两次密码不一致，请重新输入！");
                    getDataBinding().passwordInput.clear();
                } else {
                    switch (fromMode) {
                        case 0:
                            // Only the SHA-256 hex of the password is sent. The result is observed
                            // with this activity as lifecycle owner, and a false result does
                            // nothing, which leaves the user on this screen.
                            getViewModel().setPassword(EncryptUtils.encryptSHA256ToString(password))
                                    .observe(this, new FunctionObserver<Boolean>(success -> {
                                        if (success) {
                                            ToastUtil.showShortToast("设置成功");

                                            // The cached user info's password status is changed in
                                            // place, so readers of the app view model see the new
                                            // status without a reload.
                                            UserInfo userInfo = ViewModelAccess.getAppViewModel().getUserInfo().getValue();
                                            if (userInfo != null) {
                                                userInfo.setPasswordStatus("01");
                                            }
                                            if (FingerprintSupport.companion.checkFingerprintSupport(this, false)) {
                                                new ConfirmDialog.Builder(this)
                                                        .setTitle("指纹识别")
                                                        .setMessage("开启后，您可以使用指纹识别快速使用证书。")
                                                        .setSureButton("现在开启", () -> {
                                                            startFingerprintAuth();
                                                            return Unit.INSTANCE;
                                                        })
                                                        .setCancelButton("取消", () -> {
                                                            // Cancelling the fingerprint offer finishes every
                                                            // open instance of this screen. It then opens the
                                                            // password page unless the flow came from a scan.
                                                            ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                                                            if (!isScan()) {
                                                                ActivityUtils.startActivity(CertPasswordActivity.class);
                                                            }
                                                            finish();
                                                            return Unit.INSTANCE;
                                                        })
                                                        .show();
                                            } else {
                                                ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                                                if (!isScan()) {
                                                    ActivityUtils.startActivity(CertPasswordActivity.class);
                                                }
                                                finish();
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }));
                            break;
                        case 1:
                            // Modify sends the hashes of both the new and the old password,
                            // together with resultId.
                            getViewModel().modifyPassword(
                                    EncryptUtils.encryptSHA256ToString(password),
                                    EncryptUtils.encryptSHA256ToString(oldPassword),
                                    resultId
                            ).observe(this, new FunctionObserver<Boolean>(success -> {
                                if (success) {
                                    ToastUtil.showShortToast("修改成功");
                                    ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                                    // A successful modify also closes VerifyPasswordActivity, and
                                    // unlike the set path it opens no further page.
                                    ActivityUtils.finishActivity(VerifyPasswordActivity.class);
                                    finish();
                                }
                                return Unit.INSTANCE;
                            }));
                            break;
                        default:
                            // Reset sends only the new hash and resultId; no old password is
                            // involved.
                            getViewModel().resetPassword(
                                    EncryptUtils.encryptSHA256ToString(password),
                                    resultId
                            ).observe(this, new FunctionObserver<Boolean>(success -> {
                                if (success) {
                                    ToastUtil.showShortToast("修改成功");
                                    ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                                    finish();
                                }
                                return Unit.INSTANCE;
                            }));
                            break;
                    }
                }
            } else {
                // Unsafe input in the entry pass raises a dialog. Its button clears the input and
                // refocuses it after 500 ms, and the pass goes no further.
                if (!StringUtils2.instance.isSafePassword(password)) {
                    new ConfirmDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("请不要使用连续数字（如123）或重复数字（如111）")
                            .setSureButton("重新输入", () -> {
                                getDataBinding().passwordInput.clear();

                                getDataBinding().passwordInput.postDelayed(() ->
                                        getDataBinding().passwordInput.getEtFocus(), 500L);
                                return Unit.INSTANCE;
                            })
                            .show();
                } else {
                    // Everything the confirm pass needs goes into extras, including the plain-text
                    // password, and fromMode and isScan are passed on. Finishing this instance
                    // means back from the confirm pass does not return to the entry pass.
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", fromMode);
                    bundle.putBoolean("isConfirm", true);
                    bundle.putString("password", password);
                    bundle.putString("oldPassword", oldPassword);
                    bundle.putString("resultId", resultId);
                    bundle.putBoolean("isScan", isScan());
                    ActivityUtils.startActivity(bundle, ModifyPasswordActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * The prompt accepts only strong biometrics and offers a "取消" negative button. Its callbacks
     * run on the main executor; runOnUiThread posts the work to the UI thread.
     */
    public final void startFingerprintAuth() {
        Executor executor = ContextCompat.getMainExecutor(this);
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, executor,
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        super.onAuthenticationError(errorCode, errString);
                        runOnUiThread(() -> {
                            // A user cancel or the negative button shows a cancel toast, and other
                            // errors show errString. In every error case the screen closes without
                            // opening CertPasswordActivity, although the password was already set.
                            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED
                                    || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                                ToastUtil.showShortToast("指纹操作已取消");
                            } else {
                                ToastUtil.showShortToast("指纹开启失败：" + errString);
                            }
                            ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                            finish();
                        });
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        runOnUiThread(() -> {
                            ToastUtil.showShortToast("指纹开启成功");
                            UserPrefs userPrefs = UserPrefs.instance;
                            // On success the verification type is stored and fingerprint is
                            // enabled in UserPrefs. The flow then ends like the no-fingerprint
                            // path.
                            userPrefs.setVerificationType(2);
                            userPrefs.setFingerprintEnabled(ModifyPasswordActivity.this, true);
                            ActivityUtils.finishActivity(ModifyPasswordActivity.class);
                            if (!isScan()) {
                                ActivityUtils.startActivity(CertPasswordActivity.class);
                            }
                            finish();
                        });
                    }

                    // A single unrecognised attempt triggers no action here; BiometricPrompt keeps
                    // its dialog open for another try.
                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                    }
                });

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹验证")
                .setSubtitle("请触摸指纹传感器")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .setNegativeButtonText("取消")
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * The focus request is posted to run 500 ms later rather than being made directly during
     * initView.
     */
    public final void focusInputOnStart() {
        getDataBinding().passwordInput.postDelayed(() ->
                getDataBinding().passwordInput.getEtFocus(), 500L);
    }
}
