/*
 * Shows an account-cancellation agreement in a web view and, once the user accepts a warning
 * dialog, requests an SMS check code for the stored phone number. It then opens the code
 * verification screen with the returned validation id. A second view model, separate from the base
 * one, handles the check-code request.
 */
package org.garsator.esign.ui.mine

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import dialog.ConfirmDialog
import app.ui.common.configureWebSettings
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityCancelAccountBinding
import org.garsator.esign.ui.login.VerifyCodeActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.mine.CancelAccountViewModel
import org.garsator.esign.viewmodel.pub.CheckCodeViewModel
import app.common.UserPrefs
import org.garsator.esign.view.TitleBarBuilder

class CancelAccountActivity : BaseActivity<CancelAccountViewModel, ActivityCancelAccountBinding>() {
    /**
     * Created by the activity's own viewModels delegate, so it lives alongside the base class view
     * model rather than replacing it.
     */
    val checkCodeViewModel by viewModels<CheckCodeViewModel>()

    override fun loadData() {
        dataBinding.webView.loadUrl("https://agreements.example/static/agreement/logout-agreement.html")
    }

    override fun initView() {
        observeViewModels(checkCodeViewModel)
        // Debouncing drops repeat taps within a short window, so one press does not stack several
        // warning dialogs.
        ClickUtils.applySingleDebouncing(arrayOf(dataBinding.confirm)) { view ->
            if (view == dataBinding.confirm) {
                ConfirmDialog.Builder(this)
                    .setTitle("重要提示")
                    .setMessage("注销账号是不可逆操作，请勿轻易操作")
                    .setSureButton("确认注销") {
                        // Each confirm tap starts a new request and observation, and every
                        // validation id it emits opens the verification screen with "from" set to
                        // 1.
                        checkCodeViewModel.getCheckCode(
                            UserPrefs.instance.getPhoneNumber(),
                            "sms:template:cancelAccount"
                        ).observe(this@CancelAccountActivity) { validationId ->
                            val params = bundleOf("validationId" to validationId, "from" to 1)
                            ActivityUtils.startActivity(params, VerifyCodeActivity::class.java)
                        }
                    }
                    .setCancelButton("放弃注销")
                    .show()
            }
        }
        dataBinding.webView.configureWebSettings()
    }

    override fun createTitleBar(): GXTitleBar = TitleBarBuilder(this).setTitle("注销账号").build()
}
