/*
 * Handles identity selection for a scan when no certificate is involved. Choosing an identity
 * opens a password dialog. The password is hashed with SHA-256 and sent for verification. Status
 * "01" goes on to run the QR code's action. "02" offers a retry or a password reset. Any other
 * status only offers the reset. Both reset paths request an SMS check code with the reset-password
 * template, then open VerifyCodeActivity with from=2.
 */
package org.garsator.esign.ui.scan.identity

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.common.ToastUtil
import app.common.UserPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import dialog.ConfirmDialog
import org.garsator.esign.databinding.ActivityScanIdentityBinding
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.model.bean.VerifyPasswordResult
import org.garsator.esign.ui.login.VerifyCodeActivity
import org.garsator.esign.ui.scan.ScanIdentityActivity
import org.garsator.esign.view.PasswordDialog
import org.garsator.esign.viewmodel.pub.CheckCodeViewModel
import org.garsator.esign.viewmodel.scan.ScanIdentityViewModel
import org.garsator.esign.viewmodel.scan.ScanVerifyPasswordViewModel

class ScanNoCertIdentityActivity: ScanIdentityActivity<ScanIdentityViewModel, ActivityScanIdentityBinding>() {
    private val verifyPasswordViewModel: ScanVerifyPasswordViewModel by viewModels()
    private val checkCodeViewModel: CheckCodeViewModel by viewModels()

    override fun initView() {
        super.initView()
        observeViewModels(verifyPasswordViewModel, checkCodeViewModel)
    }

    override fun onIdentitySelected(selectedIdentity: ScanIdentityBean) {
        showPasswordDialog()
    }

    private fun showPasswordDialog() {
        val dialog = PasswordDialog(this)
        // The dialog shows a fingerprint option only when the user has enabled fingerprint login.
        val hasFp = UserPrefs.instance.hasFingerprintEnabled(this)
        dialog.setFingerprintVisible(hasFp)
        dialog.setCallback(object : PasswordDialog.PasswordCallback{
            override fun onResult(type: String, password: String) {
                // Only the SHA-256 hex digest leaves the dialog, never the plain password. Each
                // submission creates a new request and a new observer tied to this activity.
                verifyPasswordViewModel.verifyPassword(EncryptUtils.encryptSHA256ToString(password), type).observe(
                    this@ScanNoCertIdentityActivity) { handleVerifyResult(it) }
            }

            override fun onCancel() {
            }

            override fun onError(msg: String) {
                ToastUtil.showShortToast(msg)
            }

        })
        dialog.show()
    }

    private fun handleVerifyResult(result: VerifyPasswordResult) {
        // Dialogs are attached to whatever activity is currently on top, which may not be this
        // one.
        val topActivity = ActivityUtils.getTopActivity()
        when(result.verifyStatus){
            "01" -> {
                // Status "01" counts as a successful check, and the view model then carries out
                // the scanned QR code's action.
                viewModel.doActionByQrcodeInfo()
            }
            "02" ->{
                // Status "02" means the wrong certificate password, and the user can either try
                // again or start a reset.
                ConfirmDialog.Builder(topActivity)
                    .setTitle("证书密码错误")
                    .setMessage(result.message)
                    .setSureButton("重试") {
                        retryPassword()
                    }
                    .setCancelButton("忘记密码"){
                        onForgetPassword()
                    }
                    .show2()
            }
            else -> {
                // Every other status, including null, shows the server message and offers only the
                // reset path.
                ConfirmDialog.Builder(topActivity)
                    .setTitle("提示")
                    .setMessage(result.message)
                    .setSureButton("忘记密码"){
                        onForgetPasswordHint()
                    }.setCancelButton("取消").show2()
            }
        }
    }

    private fun onForgetPasswordHint() {
        // The screen opens only after the check-code request emits a value. If the request emits
        // nothing, nothing opens.
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(this){
                openVerifyCodeAfterHint(it)
            }
    }

    private fun openVerifyCodeAfterHint(s: String) {
        ActivityUtils.startActivity(bundleOf("from" to 2), VerifyCodeActivity::class.java)
    }

    private fun onForgetPassword() {
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(this){
                openVerifyCodeAfterReset(it)
            }
    }

    private fun openVerifyCodeAfterReset(s: String) {
        ActivityUtils.startActivity(bundleOf("from" to 2), VerifyCodeActivity::class.java)
    }

    /**
     * A retry opens a fresh dialog instead of reusing the old one.
     */
    private fun retryPassword() {
        showPasswordDialog()
    }


}
