/*
 * Links the openId passed in the intent to an account confirmed by SMS code. The send button
 * requests a code, and only a true result starts a 60-second countdown that keeps the button
 * disabled. Submit calls bindWx with the openId. On success it opens MainActivity and closes both
 * LoginActivity and this screen.
 */
package org.garsator.esign.ui.login

import com.blankj.utilcode.util.ActivityUtils
import app.ui.common.setSafeClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityBindWxBinding
import org.garsator.esign.ui.home.MainActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.login.BindWxViewModel
import org.garsator.esign.view.TitleBarBuilder

/**
 * 绑定微信账号Activity
 */
class BindWxActivity : BaseActivity<BindWxViewModel, ActivityBindWxBinding>() {

    private val openId: String by lazy {
        // A missing extra gives an empty string, which is still passed to bindWx.
        intent.extras?.getString("openId") ?: ""
    }

    override fun loadData() {}

    override fun initView() {
        dataBinding.viewmodel = viewModel
        dataBinding.tvSend.setSafeClickListener {
            // Each tap observes a fresh LiveData; only a true result starts the countdown.
            viewModel.getCheckCode().observe(this) {
                if (it) {
                    startTimer()
                }
            }
        }

        dataBinding.sumit.setSafeClickListener {
            viewModel.bindWx(openId).observe(this) {
                // A false result leaves the user on this screen.
                if (it) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                    // LoginActivity is closed as well as this screen, leaving MainActivity.
                    ActivityUtils.finishActivity(LoginActivity::class.java)
                    finish()
                }
            }
        }
    }

    override fun createTitleBar(): GXTitleBar = TitleBarBuilder(this).build()

    private fun startTimer() {
        // Tied to lifecycleScope, so the countdown stops if the activity is destroyed.
        lifecycleScope.launch {
            dataBinding.tvSend.isClickable = false
            dataBinding.tvSend.setTextColor(getColor(R.color.text_gray_small))
            val countDownFlow = flow {
                // Emits 61 values from 60 to 0, one per second, so the button re-enables about 60
                // seconds later.
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }
            // 倒计时结束后恢复发送按钮
            countDownFlow.collect { value ->
                if (value > 0) {
                    // For example, 60 shows "60s"; only the final 0 restores the text, colour and
                    // clickability.
                    dataBinding.tvSend.text = "${value}s"
                } else {
                    dataBinding.tvSend.isClickable = true
                    dataBinding.tvSend.text = "获取验证码"
                    dataBinding.tvSend.setTextColor(getColor(R.color.theme))
                }
            }
        }
    }
}
