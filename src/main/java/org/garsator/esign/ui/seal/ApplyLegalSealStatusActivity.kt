package org.garsator.esign.ui.seal

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseReviewActivity
import org.garsator.esign.databinding.ActivityBaseReviewBinding
import org.garsator.esign.model.bean.OrgStatusBean
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.viewmodel.org.reviewDataUiState
import org.garsator.esign.viewmodel.seal.ApplyLegalSealStatusViewModel

/**
 * Shows the manual review of a legal-representative seal authorization letter and refreshes it
 * once a minute. The single button follows the last loaded status: done, resubmit, or refresh.
 */
class ApplyLegalSealStatusActivity :
    BaseReviewActivity<ApplyLegalSealStatusViewModel, ActivityBaseReviewBinding>() {

    /**
     * An absent "orgId" extra gives an empty id, which the status request still carries.
     */
    private val orgId: String by lazy {
        intent.extras?.getString("orgId") ?: ""
    }

    private var status: OrgStatusBean? = null

    /**
     * False for the first load, so "刷新成功" shows only after the user asked for a refresh.
     */
    private var refreshRequested = false

    override fun initView() {
        // Nothing to revoke or get back on this screen.
        dataBinding.revokeView.visibility = View.GONE
        dataBinding.backButton.visibility = View.GONE
        dataBinding.refreshButton.setSafeClickListener(1000L) {
            onActionClick()
        }
    }

    override fun doRefresh() {
        viewModel.getStatus(orgId).observe(this) { state ->
            bindStatus(state)
        }
    }

    // "01": approved, "02": refused, anything else (including none loaded yet): under review
    private fun onActionClick() {
        when (status?.authAuditStatus) {
            "01" -> finish()
            "02" -> {
                ActivityUtils.startActivity(bundleOf("orgId" to orgId), ApplyLegalSealActivity::class.java)
                finish()
            }
            else -> {
                refreshRequested = true
                viewModel.showLoading("加载中")
                Handler(Looper.getMainLooper()).postDelayed({ doRefresh() }, 250)
            }
        }
    }

    private fun bindStatus(state: reviewDataUiState) {
        // The first (false, null) value and a failed load leave the screen as it was.
        if (!state.result) {
            return
        }
        status = state.reviewBean
        if (refreshRequested) {
            ToastUtil.showShortToast("刷新成功")
            refreshRequested = false
        }
        when (status?.authAuditStatus) {
            "01" -> {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review_success)
                dataBinding.statusTitle.text = "审核通过"
                dataBinding.statusMsg.visibility = View.GONE
                dataBinding.refreshButton.text = "完成"
            }
            "02" -> {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review_refuse)
                dataBinding.statusTitle.text = "审核拒绝"
                dataBinding.statusMsg.visibility = View.VISIBLE
                SpanUtils.with(dataBinding.statusMsg)
                    .append(status?.auditOpinion.orEmpty())
                    .append(" 如有疑问，请")
                    .append("联系客服")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.bg_app))
                    .setClickSpan(ContextCompat.getColor(this, R.color.theme), false) {
                        PhoneUtils.dial("400-0000-000")
                    }
                    .append("。")
                    .create()
                dataBinding.refreshButton.text = "重新提交"
            }
            else -> {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review)
                dataBinding.statusTitle.text = "审核中"
                dataBinding.statusMsg.visibility = View.VISIBLE
                dataBinding.statusMsg.text = "法定代表人电子签章授权书已提交人工审核，将在2个工作日内完成，请耐心等待。"
                dataBinding.refreshButton.text = "刷新审核状态"
            }
        }
        showSuccess()
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("法定代表人电子签章").build()
    }
}
