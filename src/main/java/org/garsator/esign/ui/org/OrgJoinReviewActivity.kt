/*
 * Shows the state of a request to join an organisation and lets the user act on it. doRefresh asks
 * the view model for the audit state, and bindStatus stores the returned reviewBean in orgStatus.
 * bindStatus then switches the screen between joined, rejected and under-review layouts. The
 * refresh button reads that stored orgStatus to pick what it does, so its action follows the last
 * successful load. Revoking needs a confirmation and then finishes on success. The link in
 * backButton checks the apply-audit state and opens one of two manager-application screens.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import dialog.ConfirmDialog
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseReviewActivity
import org.garsator.esign.databinding.ActivityBaseReviewBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgStatusBean
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgJoinViewModel
import org.garsator.esign.viewmodel.org.reviewDataUiState

class OrgJoinReviewActivity :
    BaseReviewActivity<OrgJoinViewModel, ActivityBaseReviewBinding>() {

    /**
     * The activity must be started with a parcelable under "orgInfo": the first access reads the
     * intent extras, and the `!!` throws if that extra is absent.
     */
    val orgInfo: OrgInfoBean by lazy {
        readOrgInfo()
    }
    /**
     * Only the refresh button sets this, and nothing resets it. After the first manual refresh,
     * every later successful load also shows the toast.
     */
    private var refreshRequested: Boolean = false
    /**
     * Stays null until a load succeeds. While it is null, the refresh button falls through to the
     * reload branch.
     */
    var orgStatus: OrgStatusBean? = null

    private fun readOrgInfo(): OrgInfoBean {
        return intent.extras?.getParcelable<OrgInfoBean>("orgInfo")!!
    }

    override fun initView() {
        setSafeClickListener(dataBinding.refreshButton, 1000L) {
            // "01" (joined) just closes the screen. "02" (rejected) reopens OrgJoinActivity with
            // the same orgInfo and closes this one. Any other status, including no status yet,
            // reloads.
            if ("01" == orgStatus?.joinStatus) {
                finish()
            } else if ("02" == orgStatus?.joinStatus) {
                val bundle = Bundle()
                bundle.putParcelable("orgInfo", orgInfo)
                ActivityUtils.startActivity(bundle, OrgJoinActivity::class.java)
                finish()
            } else {
                refreshRequested = true
                viewModel.showLoading("加载中")
                // The loading indicator goes up first, and doRefresh runs on the main thread 250
                // ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    doRefresh()
                }, 250)
            }
        }
        setSafeClickListener(dataBinding.revokeView) {
            showRevokeDialog()
        }
        // Builds the text as a plain prefix followed by a coloured clickable segment. Only a tap
        // on that segment calls openApplyAuditInfo.
        SpanUtils.with(dataBinding.backButton)
            .append("管理员离职无法联系，试试")
            .append("找回单位")
            .setForegroundColor(ContextCompat.getColor(this, R.color.bg_app))
            .setClickSpan(ContextCompat.getColor(this, R.color.theme), false) {
                openApplyAuditInfo()
            }
            .create()
    }


    private fun openApplyAuditInfo() {
        // Each tap observes a fresh result, and a failed result does nothing. An empty or "01"
        // applyAuditStatus opens OrgApplyManagerActivity, and any other value opens
        // OrgApplyReviewActivity. Both screens get the same extras, with isGetBack set to true.
        val dataResult = viewModel.getApplyAuditInfo(orgInfo!!.orgId!!)
        dataResult.observe(this) { state ->
            if (state.result) {
                if (TextUtils.isEmpty(state.reviewBean?.applyAuditStatus) || state.reviewBean?.applyAuditStatus == "01") {
                    val bundle = Bundle()
                    bundle.putString("orgId", orgInfo!!.orgId)
                    bundle.putString("managerName", orgInfo?.orgManagerName)
                    bundle.putString("managerPhone", orgInfo?.orgManagerPhone)
                    bundle.putBoolean("isGetBack", true)
                    ActivityUtils.startActivity(bundle, OrgApplyManagerActivity::class.java)
                } else {
                    val bundle = Bundle()
                    bundle.putString("orgId", orgInfo!!.orgId)
                    bundle.putString("managerName", orgInfo?.orgManagerName)
                    bundle.putString("managerPhone", orgInfo?.orgManagerPhone)
                    bundle.putBoolean("isGetBack", true)
                    ActivityUtils.startActivity(bundle, OrgApplyReviewActivity::class.java)
                }
            }
        }
    }

    private fun showRevokeDialog() {
        ConfirmDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定撤销申请？")
            .setSureButton("确定") {
                revokeJoin()
            }
            .setCancelButton("取消")
            .show2()
    }

    private fun revokeJoin() {
        // If no status has loaded yet, the id passed is null. The screen closes only when the
        // result is true.
        val dataResult = viewModel.revokeJoinOrg(orgStatus?.id)
        dataResult.observe(this) {
            if (it) {
                ToastUtil.showShortToast("撤销成功")
                finish()
            }
        }
    }

    override fun doRefresh() {
        // A new result is observed on every call, so each refresh binds its own response.
        val dataResult = viewModel.getOrgAuditInfo(orgInfo!!.orgId!!)
        dataResult.observe(this) { state ->
            bindStatus(state)
        }
    }

    // joinStatus "01": joined, "02": rejected, anything else: still under review
    private fun bindStatus(state: reviewDataUiState) {
        // A failed result leaves the current layout in place and does not call showSuccess.
        if (state.result) {
            orgStatus = state.reviewBean
            if (refreshRequested) {
                ToastUtil.showShortToast("刷新成功")
            }
            if ("01" == orgStatus?.joinStatus) {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review_success)
                dataBinding.statusTitle.text = "您已加入单位"
                dataBinding.refreshButton.text = "完成"
                dataBinding.statusMsg.visibility = View.GONE
                dataBinding.backButton.visibility = View.GONE
                dataBinding.revokeView.visibility = View.GONE
            } else if ("02" == orgStatus?.joinStatus) {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review_refuse)
                dataBinding.statusTitle.text = "审核拒绝"
                dataBinding.statusMsg.text =
                    "管理员已拒绝您的加入申请，如有疑问，请联系单位管理员${orgInfo!!.orgManagerName}核实"
                dataBinding.refreshButton.text = "重新提交"
                dataBinding.backButton.visibility = View.VISIBLE
                dataBinding.revokeView.visibility = View.GONE
            } else {
                dataBinding.ivReview.setImageResource(R.mipmap.icon_review)
                dataBinding.statusTitle.text = "审核中"
                dataBinding.statusMsg.text = "已向单位管理员提交申请，请耐心等待审核！"
                dataBinding.refreshButton.text = "刷新审核状态"
                dataBinding.backButton.visibility = View.VISIBLE
                dataBinding.revokeView.visibility = View.VISIBLE
            }
            // Called only after a successful bind, whichever of the three branches ran.
            showSuccess()
        }

    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("加入单位").build()
    }
}
