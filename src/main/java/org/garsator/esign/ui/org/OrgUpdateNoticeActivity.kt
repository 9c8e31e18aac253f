/*
 * Shows an agreement notice in the base web page and only lets the user continue after a countdown
 * has run. When the page finishes loading, a coroutine counts down and keeps the confirm button
 * unclickable, with a light background and the remaining seconds in its text. At zero the button
 * gets its normal background and becomes clickable. Pressing it passes the organisation info from
 * this screen's extras on to OrgUpdateInfoActivity and closes this screen.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.view.View
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseWebActivity
import org.garsator.esign.databinding.ActivityWebViewBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.viewmodel.pub.WebViewModel

class OrgUpdateNoticeActivity : BaseWebActivity<WebViewModel, ActivityWebViewBinding>() {

    private var orgInfo: OrgInfoBean? = null

    /**
     * The countdown starts only after a successful load; onPageError is empty, so a failed load
     * never starts it.
     */
    override fun onPageLoaded() {
        startTimer()
    }

    override fun onPageError() {
    }

    // Counts down from 10 before the confirm button becomes clickable
    fun startTimer() {
        lifecycleScope.launch {
            dataBinding.confirm.isClickable = false
            flow {
                // Emits 11 values (10 down to 0), with a one-second delay after each, so the value
                // 0 arrives about ten seconds after the start.
                for (i in 10 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.collect {
                // Any positive value shows the remaining seconds, for example "(3)". Only the
                // final 0 restores the normal background and makes the button clickable.
                if (it > 0) {
                    dataBinding.confirm.background = ContextCompat.getDrawable(this@OrgUpdateNoticeActivity,R.drawable.bg_blue_light_10)
                    dataBinding.confirm.text = "同意并继续（$it）"
                } else {
                    dataBinding.confirm.background = ContextCompat.getDrawable(this@OrgUpdateNoticeActivity,R.drawable.btn_blue_10)
                    dataBinding.confirm.isClickable = true
                    dataBinding.confirm.text = "同意并继续"
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Stays null if the extra is missing, and is then forwarded as null.
        orgInfo = intent.extras?.getParcelable("orgInfo")
        dataBinding.confirm.visibility = View.VISIBLE
        dataBinding.confirm.setSafeClickListener(1000L) {
            val bundle = Bundle()
            bundle.putParcelable("orgInfo",orgInfo)
            ActivityUtils.startActivity(bundle, OrgUpdateInfoActivity::class.java)
            // Finishing after the start means going back does not return to the notice.
            finish()
        }
    }
}
