/*
 * Manages the certificate-password settings screen, which covers changing the password, requesting
 * a reset code, and turning fingerprint verification on or off. Turning fingerprint on takes two
 * steps. First the switch opens VerifyPasswordActivity with from=1. After a correct password, that
 * screen posts to the shared event view model's verifyPassword, and the observer registered in
 * loadData then shows the biometric prompt. The switch is re-read from UserPrefs in onResume, so
 * the stored flag decides what the user sees on returning.
 */
package org.garsator.esign.ui.cert

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import app.common.FingerprintSupport
import app.common.ToastUtil
import app.common.UserPrefs
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityCertPasswordBinding
import org.garsator.esign.ui.login.VerifyCodeActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.cert.CertPasswordViewModel
import org.garsator.esign.viewmodel.pub.CheckCodeViewModel
import dialog.ConfirmDialog

class CertPasswordActivity : BaseActivity<CertPasswordViewModel, ActivityCertPasswordBinding>() {

    private val checkCodeViewModel by viewModels<CheckCodeViewModel>()

    override fun initView() {
        observeViewModels(checkCodeViewModel)
        binding.modify.setOnClickListener { v ->
            openVerifyPassword(v)
        }
        binding.forget.setOnClickListener { v ->
            sendResetCode(v)
        }
        binding.btnSet.setOnClickListener {
            ActivityUtils.startActivity(ModifyPasswordActivity::class.java)
        }
        binding.switchBtn.setOnClickListener {
            onFingerprintSwitchClick(binding, this, it)
        }
        // The fingerprint row is hidden when checkFingerprintSupport returns false, so the switch
        // cannot be reached on devices that fail that check.
        binding.finger.visibility = if (FingerprintSupport.companion.checkFingerprintSupport(this, false)) View.VISIBLE else View.GONE
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this)
            .setTitle("证书密码")
            .build()
    }

    override fun loadData() {
        // 证书密码验证通过后开始指纹验证
        ViewModelAccess.getEventViewModel().verifyPassword.observe(this@CertPasswordActivity, Observer {
            startFingerprintAuth()
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the switch shows the stored flag after the prompt, the
        // disable dialog or a cancelled verification, not just the raw tap.
        binding.switchBtn.setChecked(UserPrefs.instance.hasFingerprintEnabled(this))
    }

    fun openVerifyPassword(view: View) {
        // No extras are passed here, so VerifyPasswordActivity reads from as 0 and takes the
        // modify-password path.
        ActivityUtils.startActivity(VerifyPasswordActivity::class.java)
    }

    fun sendResetCode(view: View) {
        // Each check code delivered for the reset-password template opens VerifyCodeActivity.
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(this@CertPasswordActivity) {
                openVerifyCode(it)
            }
    }

    fun openVerifyCode(checkCode: String) {
       ActivityUtils.startActivity(Bundle().apply {
           // VerifyPasswordActivity's forgot-password route sends the same extras, so both paths
           // reach VerifyCodeActivity in the same way.
           putInt("from", 2)
           putString("validationId", checkCode)
       }, VerifyCodeActivity::class.java)
    }

    fun onFingerprintSwitchClick(
        binding: ActivityCertPasswordBinding,
        context: Context,
        view: View
    ) {
        // When the switch is unchecked, fingerprint is off, and the user must re-enter the
        // certificate password (from=1) before the prompt appears. When it is checked, turning
        // fingerprint off needs only a confirmation.
        if (!binding.switchBtn.isChecked ) {
            ActivityUtils.startActivity(Bundle().apply {
                putInt("from", 1)
            }, VerifyPasswordActivity::class.java)
        } else {
            ConfirmDialog.Builder(context)
                .setTitle("提示")
                .setMessage("确定关闭指纹验证？")
                .setSureButton("确定") {
                    // Disabling asks for no password or biometric check and clears the pref and
                    // the switch at once.
                    disableFingerprint(context, binding)
                }
                .setCancelButton("取消")
                .show2()
        }
    }

    private fun disableFingerprint(
        context: Context,
        binding: ActivityCertPasswordBinding,
    ) {
        UserPrefs.instance.setFingerprintEnabled(context, false)
        binding.switchBtn.setChecked(false)
    }


    fun startFingerprintAuth() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt =  BiometricPrompt(this,  executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    runOnUiThread {
                        when (errorCode) {
                            // These two error codes get a cancellation toast. Any other error
                            // shows the system's errString.
                            10, 13 -> ToastUtil.showShortToast("指纹操作已取消")
                            else -> ToastUtil.showShortToast("指纹开启失败：$errString")
                        }
                    }
                }

                // A single unrecognised finger does not close the prompt, so nothing changes here
                // and the user can try again.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // 指纹识别失败
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // 指纹识别成功，开启指纹验证
                    runOnUiThread {
                        ToastUtil.showShortToast("指纹开启成功")
                        // The pref, the switch and the verification type are set together, and
                        // only on success. An error leaves fingerprint off.
                        UserPrefs.instance.setFingerprintEnabled(this@CertPasswordActivity,true)
                        binding.switchBtn.setChecked(true)
                        UserPrefs.instance.setVerificationType(2)
                    }
                }
            }
        )
        // Only BIOMETRIC_STRONG is allowed, which is why the builder must supply negative button
        // text.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("指纹验证")
            .setDescription("请触摸指纹传感器")
            .setNegativeButtonText("取消")
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }
}
