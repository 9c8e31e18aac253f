/*
 * Lets the user change the phone number with a check code. The get-code button asks the view model
 * for a code and, on success, runs a 60-second countdown on that button. The confirm button calls
 * modifyPhone. On success it shows a dialog that clears the stored user, closes every activity and
 * opens login.
 */
package org.garsator.esign.ui.mine

import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import app.ui.common.setSafeClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityModifyPhoneBinding
import org.garsator.esign.ui.login.LoginActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.mine.ModifyPhoneViewModel
import app.common.UserPrefs
import org.garsator.esign.view.TitleBarBuilder

class ModifyPhoneActivity : BaseActivity<ModifyPhoneViewModel, ActivityModifyPhoneBinding>() {

    override fun loadData() {

    }

    override fun initView() {
        // Gives the layout's binding expressions access to the view model.
        dataBinding.viewmodel = viewModel
        dataBinding.getCode.setSafeClickListener {
            viewModel.getCheckCode().observe(this@ModifyPhoneActivity) {
                if (it) {
                    startTimer()
                }
            }
        }
        dataBinding.confirm.setSafeClickListener {
            viewModel.modifyPhone().observe(this@ModifyPhoneActivity) {
                if (it) {
                    ConfirmDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("手机号修改成功，请重新登录")
                        .setSureButton("确定") {
                            UserPrefs.instance.setUser(null)
                            // Finishing everything before starting login means the new login
                            // screen is not closed, and back cannot return to screens from the old
                            // session.
                            ActivityUtils.finishAllActivities()
                            ActivityUtils.startActivity(LoginActivity::class.java)
                        }
                        .show()
                }
            }
        }
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this)
            .setTitle("")
            .build()
    }

    /**
     * Emits 60 down to 0, one value per second: 60 through 1 show as "60s" to "1s", and 0 restores
     * the label, colour and clickability. The button re-enables about 60 seconds after the code
     * request succeeds. The coroutine is tied to lifecycleScope, so it stops if the activity is
     * destroyed.
     */
    private fun startTimer() {

        lifecycleScope.launch {
            // Clearing clickability after the click listener is set keeps taps from requesting
            // another code mid-countdown.
            dataBinding.getCode.isClickable = false
            dataBinding.getCode.setTextColor(getColor(R.color.text_gray_small))
            flow {
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1_000)
                }
            }.collect {
                if (it > 0) {
                    dataBinding.getCode.text = "${it}s"
                } else {
                    dataBinding.getCode.isClickable = true
                    dataBinding.getCode.text = "验证码"
                    dataBinding.getCode.setTextColor(getColor(R.color.theme))
                }

            }
        }
    }

}
