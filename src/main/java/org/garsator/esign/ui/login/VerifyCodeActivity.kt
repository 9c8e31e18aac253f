/*
 * Handles SMS code entry for four flows chosen by the "from" extra: login, password reset, account
 * retrieval and account cancellation. initView reads the extras, picks the SMS template and starts
 * the resend countdown. Each completed code goes to the matching view model call, and one callback
 * per flow handles the LiveData result. The resend button reuses the same template. Every
 * successful path ends in navigation: to the main screen, the password change screen, back to
 * login, or out through logout.
 */
package org.garsator.esign.ui.login

import android.os.Bundle
import app.ui.common.setSafeClickListener
import app.common.UserPrefs
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import kotlinx.coroutines.flow.flow
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.appViewModel
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityVerifyCodeBinding
import org.garsator.esign.ui.cert.ModifyPasswordActivity
import org.garsator.esign.ui.home.MainActivity
import org.garsator.esign.viewmodel.login.LoginState
import org.garsator.esign.viewmodel.login.VerifyCodeViewModel

class VerifyCodeActivity : BaseActivity<VerifyCodeViewModel, ActivityVerifyCodeBinding>() {


    /**
     * Taken from the "phoneNumber" extra, or the stored number when the extra is absent.
     */
    private var phoneNumber = ""
    // 1 = cancel account, 2 = reset password, 3 = retrieve account, otherwise login
    private var from = 0
    private var smsTemplate = ""
    private var certifyId = ""
    override fun loadData() {

    }

    override fun initView() {
        phoneNumber = intent.extras?.getString("phoneNumber")?:UserPrefs.instance.getPhoneNumber()

        // Becomes 0, the login flow, when extras are null or the key is missing.
        from = intent.extras?.getInt("from")?:0

        // Set on the view model before any request, so every later call can use it.
        viewModel.validationId = intent.extras?.getString("validationId")?:""
        if (from == 3){
            // Read only for retrieval; the other flows leave it empty.
            certifyId = intent.extras?.getString("certifyId")?:""
        }
        binding.tipsText.text = "验证码已发送至" + phoneNumber

        focusInputDelayed()
        startTimer()

        // Used by both the resend request and the reset-password check, so both always share the
        // same template.
        smsTemplate = when (from){
            2 -> "sms:template:resetPass"
            3 -> "sms:template:retrieve"
            1 -> "sms:template:cancelAccount"
            else -> "sms:template:login"
        }



        // Fires with the entered code; each branch observes a fresh LiveData owned by this
        // activity.
        binding.passwordInput.setOnInputListener {
            when (from){
                2->{
                    viewModel.verifySms(phoneNumber,it,smsTemplate).observe(this, ::toModifyPassword)
                }
                3->{
                    viewModel.retrieveAccountFace(phoneNumber,it,certifyId).observe(this,::bindPhoneSuccess)
                }
                1->{
                    viewModel.cancelAccount(it).observe(this, ::showResult)
                }
                else->{
                    login2(it)
                }
            }
        }
        binding.tvSend.setSafeClickListener { checkCode() }
    }

    fun login2(verifyCode:String){
        // On failure the screen stays open for a retry, unless the code is "1000", in which case
        // confirming the dialog closes it.
        viewModel.login(phoneNumber,verifyCode).observe(this,{ loginState->
            if (loginState.success){
                ActivityUtils.startActivity(MainActivity::class.java)
                // Closes the login screen beneath, so back from MainActivity does not return to
                // it.
                ActivityUtils.finishActivity(LoginActivity::class.java)

                finish()
            }else{
                ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(loginState.message)
                    .setSureButton("确定") {
                        if (loginState.code == "1000"){
                            finish()
                        }
                    }
                    .show()
            }
        })

    }

    override fun createTitleBar() = TitleBarBuilder(this).build()

    private fun focusInputDelayed() {
        // Requests focus 500 ms after initView instead of immediately.
        binding.passwordInput.postDelayed({
            binding.passwordInput.getEtFocus()
        }, 500)
    }

    private fun startTimer() {
        // Runs in lifecycleScope, so the countdown stops when the activity is destroyed. The flow
        // emits 60, 59, down to 0, which is 61 values about a second apart. Only 0 makes the
        // button clickable again, so the button cannot start a second timer while one is running.
        lifecycleScope.launch {
            binding.tvSend.isClickable = false
            binding.tvSend.setTextColor(getColor(R.color.text_gray_small))
            // Counts down from 60 seconds before a new code can be requested
            val countdownFlow = flow {
                for (i in 60 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }

            countdownFlow.collect { second ->
                if (second > 0) {
                    binding.tvSend.text = "${second}s"
                } else {
                    binding.tvSend.isClickable = true
                    binding.tvSend.text = "获取验证码"
                    binding.tvSend.setTextColor(getColor(R.color.theme))
                }
            }
        }
    }

    private fun checkCode(){
        // A new countdown starts only when the request reports true.
        viewModel.getCheckCode(phoneNumber,smsTemplate).observe(this){
            if (it){
                startTimer()
            }
        }
    }

    private fun toModifyPassword(id:String){
        // An empty id means verification failed, and nothing happens.
        if (id.isNotEmpty()){
            val bundle = Bundle()
            bundle.putInt("from",2)
            bundle.putString("resultId",id)
            ActivityUtils.startActivity(bundle,ModifyPasswordActivity::class.java)
            finish()
        }
    }
    private fun bindPhoneSuccess(isSuccess: Boolean){
        if (isSuccess) {
            ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setMessage("新手机号绑定成功，请使用新手机号进行登录")
                .setSureButton("确定") {
                    // Stores the number the code was sent to before leaving.
                    UserPrefs.instance.setPhoneNumber(phoneNumber)

                    // Passing false finishes every activity above LoginActivity but keeps
                    // LoginActivity.
                    ActivityUtils.finishToActivity(LoginActivity::class.java,false)
                }
                .show()

        }
    }

    private fun showResult(isSuccess: Boolean){
        if (isSuccess) {
            val userInfo = appViewModel.userInfo.value
            // Status "01" selects the message about deferred cancellation; any other status, or no
            // user info, selects immediate success.
            val text = if (userInfo?.certificationStatus == "01"){
                "注销账号申请提交成功，系统将在3个工作日后完成注销操作，等待期内重新登录将会撤销注销申请。"
            }else{
                "注销成功"
            }

            ConfirmDialog.Builder(this)
                .setTitle("重要提示")
                .setMessage(text)
                .setSureButton("确定") {
                    logout()
                }
                .show()

        }
    }

    private fun logout(){
        // Clears the stored user before the activity stack is cleared and login is reopened.
        UserPrefs.instance.setUser(null)
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(LoginActivity::class.java)
    }
}
