/*
 * Shows the state of a manual review for an organization's registration and lets the user act on
 * it. doRefresh, an override of the base class, fetches the audit record for the organization
 * passed in the intent. It stores the result in reviewStatus and redraws the icon, title, message
 * and button through updateReviewView. The single button's action in navigateByStatus depends on
 * that stored status. "01" moves on to the next registration screen, and "02" offers to delete the
 * organization and start over. Any other status schedules another fetch, which shows a toast when
 * it succeeds.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.PhoneUtils
import app.common.ToastUtil
import dialog.ConfirmDialog
import app.ui.common.setSafeClickListener
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseReviewActivity
import org.garsator.esign.databinding.ActivityBaseReviewBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.OrgStatusBean
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgInfoViewModel
import org.garsator.esign.viewmodel.org.OrgRegisterReviewViewModel
import org.garsator.esign.view.TitleBarBuilder

class OrgRegisterManualReviewActivity : BaseReviewActivity<OrgRegisterReviewViewModel, ActivityBaseReviewBinding>() {

    /**
     * Read lazily from the "orgInfo" Parcelable extra on first use. The JvmName rename keeps the
     * generated getter from clashing with the explicit getOrgInfo() method below, which would
     * otherwise have the same JVM signature.
     */
    @get:JvmName("orgInfoBean")
    private val orgInfo by lazy {
        intent.extras?.getParcelable<OrgInfoBean>("orgInfo") as OrgInfoBean
    }

    private val infoViewModel by lazy {
        ViewModelProvider(this)[OrgInfoViewModel::class.java]
    }
    /**
     * Stays null until the first successful fetch. Both navigateByStatus and updateReviewView
     * treat null like any status other than "01" or "02", that is, as still under review.
     */
    private var reviewStatus: OrgStatusBean? = null
    /**
     * Only navigateByStatus sets this, so the first load shows no toast. Once set it stays true,
     * so every later successful fetch shows the "刷新成功" toast.
     */
    private var refreshRequested = false

    override fun initView() {
        // Every tap goes through navigateByStatus, so what the button does always follows the most
        // recently fetched status.
        dataBinding.refreshButton.setSafeClickListener(1000L) {
            navigateByStatus()
        }
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("信息审核").build()
    }

    override fun doRefresh() {
        // Each call observes a newly returned LiveData. A result with result == false leaves the
        // previous status and view unchanged and does not call showSuccess.
        viewModel.getOrgAuditInfo(getOrgInfo().orgId)

            .observe(this) { state ->
                if (state.result) {
                    reviewStatus = state.reviewBean
                    if (refreshRequested) {
                        ToastUtil.showShortToast("刷新成功")
                    }
                    updateReviewView()
                    showSuccess()
                }
            }
    }

    private fun getOrgInfo(): OrgInfoBean {
        return orgInfo
    }


    private fun navigateByStatus() {
        if ("01" == reviewStatus?.fourElementStatus) {

            // Organizations with this region code go to type selection and this screen closes.
            // Every other region goes to manager authorization, and this screen stays on the back
            // stack.
            if (getOrgInfo().regionCode == "000214") {
                val bundle = Bundle()
                bundle.putString("orgId", getOrgInfo().orgId)
                ActivityUtils.startActivity(bundle, OrgRegisterTypeSelectActivity::class.java)
                finish()
                return
            }

            val bundle = Bundle()
            bundle.putString("orgId", getOrgInfo().orgId)
            ActivityUtils.startActivity(bundle, OrgRegisterManagerAuthActivity::class.java)
            return
        }
        if ("02" == reviewStatus?.fourElementStatus) {
            //审核拒绝，删除该单位
            ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除该单位？")
                .setSureButton("确定") {
                    // Registration restarts at OrgRegisterActivity only if the delete reports
                    // true. Otherwise the dialog closes and this screen stays as it was.
                    viewModel.deleteOrg(getOrgInfo().orgId!!)
                        .observe(this) {
                            if (it) {
                                ActivityUtils.startActivity(OrgRegisterActivity::class.java)
                                finish()
                            }
                        }
                }
                .setCancelButton("取消")
                .show2()
            return
        }
        // Still pending: the flag makes the next successful fetch toast. A loading indicator is
        // shown and doRefresh is re-run on the main thread after 250 ms.
        refreshRequested = true
        viewModel.showLoading("加载中")
        Handler(Looper.getMainLooper()).postDelayed({ this.doRefresh() }, 250)

    }


    private fun updateReviewView() {
        if ("01" == reviewStatus?.fourElementStatus) {
            dataBinding.ivReview.setImageResource(R.mipmap.icon_review_success)
            dataBinding.statusTitle.text = "审核通过"
            dataBinding.statusMsg.visibility = View.GONE
            dataBinding.refreshButton.text = "下一步"
            return
        }
        if ("02" == reviewStatus?.fourElementStatus) {
            dataBinding.ivReview.setImageResource(R.mipmap.icon_review_refuse)
            dataBinding.statusTitle.text = "审核拒绝"
            // The rejection message is the audit opinion followed by a sentence whose "联系客服" part
            // is a clickable span that dials through callCustomerService.
            SpanUtils.with(dataBinding.statusMsg)
                .append(reviewStatus?.auditOpinion.toString())
                .append(" 如有疑问，请")
                .append("联系客服")
                .setForegroundColor(ContextCompat.getColor(this, R.color.bg_app))
                .setClickSpan(ContextCompat.getColor(this, R.color.theme),false) {
                    callCustomerService(it)
                }
                .append("。")
                .create()
            dataBinding.refreshButton.text = "删除重新注册"
            return
        }
        // Any status other than "01" or "02", including a null record, is shown as under review
        // with a refresh button.
        dataBinding.ivReview.setImageResource(R.mipmap.icon_review)
        dataBinding.statusTitle.text = "审核中"
        dataBinding.statusMsg.text = "人工审核将在2个工作日内完成，请耐心等待。如需加急，请联系客服。"
        dataBinding.refreshButton.text = "刷新审核状态"
    }

    private fun callCustomerService(view: View) {
        PhoneUtils.dial("400-0000-000")
    }

}
