/*
 * Account-recovery verification screen: it reads the real name, ID number and region code from the
 * launching intent and submits them through the view model when the commit button is tapped. A
 * successful result shows a confirmation dialog whose button returns to the login screen. The send
 * button asks the view model for a check code, and a true result runs a countdown that locks and
 * greys the button until it resets.
 */
package org.garsator.esign.ui.login

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import app.ui.common.setSafeClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityRetrieveFileVerifyBinding
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.login.RetrieveFileVerifyViewModel

class RetrieveFileVerifyActivity : BaseActivity<RetrieveFileVerifyViewModel, ActivityRetrieveFileVerifyBinding>() {
    /**
     * Stays empty when the intent lacks the extra, and is passed to fileCertification unchanged.
     */
    private var realName = ""
    private var idNumber = ""
    private var regionCode = ""

    override fun loadData() {
    }

    override fun initView() {
        dataBinding.vm = viewModel
        realName = intent.extras?.getString("realName") ?: ""
        idNumber = intent.extras?.getString("idNumber") ?: ""
        regionCode = intent.extras?.getString("regionCode") ?:""
        dataBinding.click = viewModel.ProxyClick()
        dataBinding.commit.setSafeClickListener {
            // Each tap calls fileCertification again and adds another observer tied to this
            // activity's lifecycle; a null or unsuccessful result shows nothing.
            viewModel.fileCertification(realName,idNumber,regionCode).observe(this, Observer {
                if(it != null && it.isSuccessful){
                    ConfirmDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您已提交账号找回审核，审核结果将以短信方式通知，请注意查收。")
                        .setSureButton("确定"){
                            // Passing false finishes every activity above LoginActivity but keeps
                            // LoginActivity itself open.
                            ActivityUtils.finishToActivity(LoginActivity::class.java, false)
                        }.show()
                }

            })
        }
        dataBinding.tvSend.setSafeClickListener {
            viewModel.getCheckCode().observe(this, Observer {
                if (it) {
                    // 60-second countdown on the send button
                    lifecycleScope.launch {
                        val btn = dataBinding.tvSend
                        // Turning off clicks stops repeat requests during the countdown; the
                        // coroutine runs in lifecycleScope, so it is cancelled if the activity is
                        // destroyed.
                        btn.isClickable = false
                        btn.setBackgroundResource(R.drawable.btn_gray_stroke_circle)
                        btn.setTextColor(getColor(R.color.text_gray_small))
                        flow {
                            // Emits 61 values one second apart: the button shows "60s" down to
                            // "1s", and the final 0 restores it about 60 seconds after the tap.
                            for (i in 60 downTo 0) {
                                emit(i)
                                delay(1000L)
                            }
                        }.collect { countdown ->
                            if (countdown > 0) {
                                btn.text = "${countdown}s"
                            } else {
                                btn.isClickable = true
                                btn.text = "获取验证码"
                                btn.setTextColor(getColor(R.color.theme))
                                btn.setBackgroundResource(R.drawable.btn_blue_stroke_30)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun createTitleBar(): GXTitleBar = TitleBarBuilder(this)
        .setTitle("账号找回")
        .build()
}
