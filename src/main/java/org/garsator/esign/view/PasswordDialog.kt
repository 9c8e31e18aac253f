/*
 * Collects a six-digit certificate password on a bottom-sheet number keypad, or runs a
 * strong-biometric prompt once the switch button flips the dialog into fingerprint mode, and
 * reports the outcome through PasswordCallback. show() first reads the app view model's user info
 * and, unless passwordStatus is "01", offers a confirm dialog leading to ModifyPasswordActivity
 * instead of appearing. initViews builds one dot per digit, wires the keypad and the three
 * buttons, and may switch straight into fingerprint mode from stored preferences. Typed digits
 * accumulate in password until the sixth is reached, then the callback gets "00" with the digits,
 * while biometric success sends "01".
 */
package org.garsator.esign.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.common.FingerprintSupport
import app.common.StringUtils2
import app.common.UserPrefs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncryptUtils
import dialog.BaseDialog
import dialog.ConfirmDialog
import java.util.concurrent.Executor
import org.garsator.esign.R
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.databinding.DialogPasswordBinding
import org.garsator.esign.ui.cert.ModifyPasswordActivity

class PasswordDialog(context: Context) : BaseDialog(context) {

    /**
     * Stays null until createView runs, and every later use dereferences it with !!, so initViews
     * and setFingerprintVisible must run after the view exists.
     */
    var binding: DialogPasswordBinding? = null

    private var callback: PasswordCallback? = null

    /**
     * 0 shows the keypad and 1 shows the fingerprint confirm button; only onFingerprintToggleClick
     * changes it.
     */
    private var fingerprintMode = 0

    private val maxLength = 6

    private val dots = mutableListOf<View>()

    private var password: String = ""

    /**
     * Latches once input reaches maxLength, so later keypad events are ignored and only one
     * delayed dismiss and notify is scheduled; nothing in this class clears it.
     */
    private var resultPosted = false

    override fun createView(): View {
        binding = DialogPasswordBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initViews() {

        // 判断是否有指纹识别功能
        if (!FingerprintSupport.companion.checkFingerprintSupport(context, false)) {
            // Forcing verification type 1 and fingerprint off here means the auto-switch below
            // never fires and the switch button stays hidden on such devices.
            UserPrefs.instance.setVerificationType(1)
            UserPrefs.instance.setFingerprintEnabled(context, false)
        }

        for (i in 0 until maxLength) {
            val view = View.inflate(context, R.layout.item_password, null)
            binding!!.inputContainer.addView(view)
            dots.add(view.findViewById(R.id.point)!!)
        }

        binding!!.numberKeyboard.setOnTextChangedListener(object : GXNumberKeyboard.KeyboardListener {
            override fun onNumberInput(value: String) {
                if (resultPosted) {
                    return
                }
                // Example: with "12345" typed and value "6", 5 + 1 = 6, so the digit is appended
                // and all six dots show. A value that would overshoot, such as "78" after five
                // digits, is not appended and the callback gets the five digits.
                if (password.length + value.length >= maxLength) {
                    resultPosted = true
                    if (password.length + value.length == maxLength) {
                        password += value
                        updateDots()
                    }
                    // The 100 ms delay lets the last dot render before the dialog closes; the
                    // callback fires after dismiss.
                    binding!!.numberKeyboard.postDelayed({
                        dismiss()
                        notifyCallback()
                    }, 100)
                    return
                }
                password += value
                updateDots()
            }

            override fun onDeleteInput() {
                // This guard keeps substring below from being called with an end index of -1.
                if (password.isEmpty()) {
                    return
                }
                // 删除一位
                val newValue = password.substring(0, password.length - 1)
                password = newValue
                updateDots()
            }
        })

        binding!!.closeButton.setOnClickListener { onCancelClick() }

        binding!!.switchButton.setOnClickListener { onFingerprintToggleClick() }

        binding!!.confirmButton.setOnClickListener { onFingerprintClick() }

        // 判断是否已经启用指纹，当前验证方式是否为指纹
        if (UserPrefs.instance.hasFingerprintEnabled(context) && 2 == UserPrefs.instance.getVerificationType()) {
            // 直接切换为指纹模式
            binding!!.switchButton.performClick()
        }

        // The button's visibility depends only on the fingerprint-enabled preference, not on the
        // current mode.
        binding!!.switchButton.isVisible = UserPrefs.instance.hasFingerprintEnabled(context)
    }

    override fun applyWindowLayout(width: Int, height: Int) {
        // 获取窗口
        val window = window!!
        // 设置为下方弹窗
        window.setGravity(Gravity.BOTTOM)
        // 设置宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 设置动画
        window.setWindowAnimations(R.style.widget_dialog_bottom)
        //设置属性
        val params = window.attributes
        // Replaces the MATCH_PARENT width set above with the value from getScreenWidth, converted
        // to Int.
        params.width = getScreenWidth(context).toInt()
        window.setAttributes(params)
        // Back presses and outside taps cannot close the dialog; only the close button, a
        // completed password or biometric success dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * 通知回调
     */
    private fun notifyCallback() {
        callback?.onResult("00", password)
    }

    /**
     * 启动指纹验证
     */
    private fun startFingerprintAuth() {
        val executor: Executor = ContextCompat.getMainExecutor(context)
        // The prompt attaches to the current top activity, and the cast throws if that activity is
        // not an AppCompatActivity.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity

        // This local shadows the callback field, which is why the field is reached through
        // this@PasswordDialog.
        val callback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // The prompt's "取消" negative button also ends here as an error; the dialog
                    // stays open so the user can retry or switch to the password.
                    ActivityUtils.getTopActivity().runOnUiThread {
                        this@PasswordDialog.callback?.onError(errString.toString())
                    }
                }

                // A single unmatched finger only reaches this handler; nothing is reported and the
                // system prompt keeps listening.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    ActivityUtils.getTopActivity().runOnUiThread {
                        // The value sent is a SHA-256 string of a freshly generated UUID, not a
                        // password, and it is reported before dismiss, the reverse of the keypad
                        // order.
                        this@PasswordDialog.callback?.onResult(
                            "01",
                            EncryptUtils.encryptSHA256ToString(StringUtils2.instance.generateUuid())
                        )
                        dismiss()
                    }
                }
            }

        val biometricPrompt = BiometricPrompt(activity, executor, callback)
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("指纹验证")
            .setSubtitle("请触摸指纹传感器")
            .setNegativeButtonText("取消")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    override fun show() {
        val userInfo = ViewModelAccess.getAppViewModel().userInfo.value
        // A null userInfo also fails this check, so missing user info leads to the set-password
        // prompt.
        if (userInfo?.passwordStatus != "01") {
            // 未设置证书密码
            showSetPasswordDialog()
            return
        }
        super.show()
    }

    /**
     * 展示设置密码
     */
    private fun showSetPasswordDialog() {
        val activity = ActivityUtils.getTopActivity()
        ConfirmDialog.Builder(activity)
            .setTitle("您未设置证书密码")
            .setMessage("未设置证书密码将无法使用扫码功能")
            .setSureButton("马上设置") { openSetPassword() }
            .setCancelButton("取消")
            .show2()
    }

    /**
     * 打开设置密码
     */
    private fun openSetPassword() {
        ActivityUtils.startActivity(
            bundleOf(
                "from" to 0,
                "isScan" to true
            ), ModifyPasswordActivity::class.java
        )
    }

    /**
     * 点击取消
     */
    private fun onCancelClick() {
        dismiss()
        // Throws if setCallback was never called.
        callback!!.onCancel()
    }

    /**
     * 切换指纹模式
     */
    private fun onFingerprintToggleClick() {
        if (fingerprintMode == 1) {
            binding!!.passwordContainer.isVisible = true
            binding!!.confirmButton.isGone = true
            fingerprintMode = 0
            binding!!.switchButton.text = "使用指纹"
            // Each toggle stores the verification type, so the next dialog reopens in fingerprint
            // mode only while fingerprint stays enabled.
            UserPrefs.instance.setVerificationType(1)
            binding!!.passwordHintText.text = "请输入证书密码"
        } else {
            binding!!.passwordContainer.isGone = true
            binding!!.confirmButton.isVisible = true
            fingerprintMode = 1
            binding!!.switchButton.text = "使用密码"
            UserPrefs.instance.setVerificationType(2)
            binding!!.passwordHintText.text = "请验证指纹"
        }
    }

    /**
     * 指纹验证
     */
    private fun onFingerprintClick() {
        // The biometric prompt starts only when the support check passes; otherwise this click
        // does nothing further here.
        if (FingerprintSupport.companion.checkFingerprintSupport(context, true)) {
            startFingerprintAuth()
        }
    }

    fun setCallback(callback: PasswordCallback) {
        this.callback = callback
    }

    /**
     * 设置指纹是否可见
     */
    fun setFingerprintVisible(visible: Boolean) {
        binding!!.switchButton.isVisible = visible
    }

    /**
     * 刷新密码输入圆点
     */
    private fun updateDots() {
        for (i in dots.indices) {
            // Example: a password of length 3 shows dots 0 to 2 and hides dots 3 to 5.
            dots[i].isVisible = i < password.length
        }
    }

    /**
     * 密码输入回调
     */
    interface PasswordCallback {

        /**
         * type is "00" for the typed password and "01" for biometric success.
         */
        fun onResult(type: String, value: String)

        fun onError(message: String)

        fun onCancel()

    }

}
