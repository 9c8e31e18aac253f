/*
 * Checks the certificate password, then routes by the "from" extra. With 0, which is also the
 * default when no extra is passed, a correct password opens ModifyPasswordActivity. With any other
 * value, it signals the shared event view model so that CertPasswordActivity starts the
 * fingerprint prompt. The password is SHA-256 hashed before verifyPassword is called, and the
 * result status chooses between moving on, offering a reset through an SMS check code, or showing
 * an error and clearing the input. The helpers take the activity explicitly, and the success and
 * reset paths call finish so the user leaves this screen.
 */
package org.garsator.esign.ui.cert

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityModifyPasswordBinding
import org.garsator.esign.ui.login.VerifyCodeActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.mine.VerifyPasswordViewModel
import org.garsator.esign.viewmodel.pub.CheckCodeViewModel
import dialog.ConfirmDialog

class VerifyPasswordActivity : BaseActivity<VerifyPasswordViewModel, ActivityModifyPasswordBinding>() {

    private val checkCodeViewModel by viewModels<CheckCodeViewModel>()
    private var fromSource: Int = 0 // 0：验证原证书密码后修改密码；其他：验证证书密码后开启指纹

    override fun loadData() {
    }

    override fun initView() {
        observeViewModels(checkCodeViewModel)

        // 从Intent获取数据
        fromSource=  intent?.extras?.getInt("from") ?: 0

        // The description text is hidden in both modes, and only the title differs.
        binding.describeText.visibility = View.GONE
        // 根据来源设置标题
        if (fromSource == 0) {
            binding.titleText.text = "验证原证书密码"
        } else {
            binding.titleText.text = "验证证书密码"
        }


        scheduleFocusPasswordInput()

        // 设置输入监听
        binding.passwordInput.setOnInputListener {
            // Fires with the entered password, and every completed input sends a new verification
            // request.
            submitPassword(this,it)
        }
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this)
            .setTitle("证书密码")
            .build()
    }

    fun submitPassword(mActivity: VerifyPasswordActivity, password:String) {
        val model:VerifyPasswordViewModel = mActivity.viewModel
        // Only the hex SHA-256 digest goes to the view model. The plain password stays available
        // for the modify-password extras below.
        val digest =  EncryptUtils.encryptSHA256ToString(password)
        model.verifyPassword(digest)
            .observe(mActivity, Observer {
                val result = it
                // Status "01" takes the success branch and "03" offers a password reset. Any other
                // status shows result.message with a single confirm button.
                if (result.verifyStatus == "01") {
                    if (mActivity.fromSource != 0) {
                        // Setting this value wakes the observer in CertPasswordActivity, which
                        // then shows the biometric prompt.
                        ViewModelAccess.getEventViewModel().verifyPassword.value = true
                    } else {
                        ActivityUtils.startActivity(Bundle().apply {
                            putInt("from", 1)
                            // The plain old password and the verifyId are passed to
                            // ModifyPasswordActivity together with from=1.
                            putString("oldPassword", password)
                            putString("resultId", result.verifyId)
                        }, ModifyPasswordActivity::class.java)

                    }

                    // Both success branches finish here, after the next step has been started, so
                    // this screen is not left in the back stack.
                    mActivity.finish()

                } else if (result.verifyStatus == "03") {
                    // This dialog is built on the current top activity, not on mActivity like the
                    // other error dialog.
                    val activity: Activity = ActivityUtils.getTopActivity()
                    ConfirmDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(result.message)
                        .setSureButton("忘记密码") {
                            // 忘记密码
                            forgotPassword(mActivity)
                        }
                        .setCancelButton("取消") {
                            // Cancelling keeps the user on this screen with an empty input, ready
                            // to try again.
                            clearInput(mActivity)

                        }
                        .show2()
                } else {
                    ConfirmDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setMessage(result.message)
                        .setSureButton("确定") {
                            // Confirming clears the input and calls focusPasswordInput after 500
                            // ms.
                            showPasswordError(mActivity)
                        }
                        .show2()
                }
            })
    }

    fun forgotPassword(mActivity: VerifyPasswordActivity) {
        checkCodeViewModel.getUserCheckCode("sms:template:resetPass")
            .observe(mActivity) {
                // Each code delivered opens VerifyCodeActivity with from=2 and then finishes this
                // screen, so the reset flow replaces password entry.
                openVerifyCode(mActivity,it)
            }
    }


    fun openVerifyCode(mActivity: VerifyPasswordActivity,checkCode: String) {
        ActivityUtils.startActivity(Bundle().apply {
            putInt("from", 2)
            putString("validationId", checkCode)
        }, VerifyCodeActivity::class.java)
        mActivity.finish()
    }

    private fun clearInput(mActivity: VerifyPasswordActivity) {
        mActivity.binding.passwordInput.clear()
    }

    private fun showPasswordError(mActivity: VerifyPasswordActivity) {
        // 清空输入
        mActivity.binding.passwordInput.clear()
        mActivity.binding.passwordInput.postDelayed({
            focusPasswordInput(mActivity)
        }, 500)
    }

    private fun focusPasswordInput(mActivity: VerifyPasswordActivity) {
        val passwordInput = mActivity.binding.passwordInput
        val focusListener  = passwordInput.etFocus
    }

    /**
     * 延迟设置焦点到密码输入框
     */
    private fun scheduleFocusPasswordInput() {
        binding.passwordInput.postDelayed({
            this.focusPasswordInput()
        }, 500)
    }

    private fun focusPasswordInput() {
        val passwordInput = binding.passwordInput
        val focusListener  = passwordInput.etFocus
    }

}
