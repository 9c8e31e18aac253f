/*
 * Shows the organization list with no refresh layout and with load-more disabled, and sends taps
 * and long presses to screens chosen from the bean's status fields. The list comes from
 * OrgListViewModel.getListData, which runs on page loads, after a successful delete, on re-resume
 * and when the fragment is shown again. Screens receive either the orgId string or the whole
 * parcelable bean.
 */
package operationrecord

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseListFragment
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dialog.ConfirmDialog
import org.garsator.esign.R
import org.garsator.esign.databinding.ActivityBaseListBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.ui.org.OrgBaseInfoActivity
import org.garsator.esign.ui.org.OrgJoinReviewActivity
import org.garsator.esign.ui.org.OrgRegisterCertificateReviewActivity
import org.garsator.esign.ui.org.OrgRegisterManagerAuthActivity
import org.garsator.esign.ui.org.OrgRegisterManagerAuthReviewActivity
import org.garsator.esign.ui.org.OrgRegisterManualReviewActivity
import org.garsator.esign.ui.org.OrgRegisterPaymentVerifyActivity
import org.garsator.esign.ui.org.OrgRegisterTypeSelectActivity
import org.garsator.esign.ui.org.adapter.OrgListAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgListViewModel

class OrgListFragment : BaseListFragment<OrgListViewModel, ActivityBaseListBinding, OrgInfoBean>() {

    override fun createTitleBar(): GXTitleBar? = null

    /**
     * The page number is ignored, so every load fetches the whole list.
     */
    override fun loadPage(page: Int) {
        viewModel.getListData()
    }

    override fun createAdapter() = OrgListAdapter().apply {
        addFooterView(View.inflate(getHostActivity(), R.layout.footview_main_placeholder, null))
    }

    override fun getRecyclerView(): RecyclerView = binding.listView

    override fun isLoadMoreDisabled(): Boolean = true

    override fun getRefreshLayout(): SmartRefreshLayout? = null

    override fun setupListeners() {
        // A long press offers deletion only in two cases. A certificationStatus other than "01"
        // uses deleteOrg. Status "01" with joinStatus "02" uses deleteJoinOrg. Every other item
        // shows no dialog.
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            val orgInfo = adapter.getItem(position) as OrgInfoBean
            if (orgInfo.certificationStatus != "01") {
                ConfirmDialog.Builder(getHostActivity())
                    .setTitle("提示")
                    .setMessage("确定删除该单位？")
                    .setSureButton("确定") { deleteOrg(orgInfo) }
                    .setCancelButton("取消")
                    .show2()
            } else if (orgInfo.joinStatus == "02") {
                ConfirmDialog.Builder(getHostActivity())
                    .setTitle("提示")
                    .setMessage("确定删除该单位？")
                    .setSureButton("确定") { deleteJoinOrg(orgInfo) }
                    .setCancelButton("取消")
                    .show2()
            }
            // Reports the long press as handled, whether or not a dialog was shown.
            true
        }

        adapter?.setOnItemClickListener { adapter, view, position ->
            val orgInfo = adapter.getItem(position) as OrgInfoBean
            // With certificationStatus "01", a joinStatus of "01" opens base info by orgId. Any
            // other joinStatus, null included, opens the join review with the bean.
            if (orgInfo.certificationStatus == "01") {
                if ("01" == orgInfo.joinStatus) {
                    ActivityUtils.startActivity(Bundle().apply { putString("orgId", orgInfo.orgId) }, OrgBaseInfoActivity::class.java)
                } else {
                    ActivityUtils.startActivity(Bundle().apply { putParcelable("orgInfo", orgInfo) }, OrgJoinReviewActivity::class.java)
                }
            } else {
                // fourElementStatus other than "01" opens manual review. For "01", paymentStatus
                // "01" opens payment verification, and "04" opens manager auth, or its review once
                // managerAuthStatus is non-empty. Otherwise certificationAuditStatus "00" or "02"
                // opens the certificate review, and anything else opens type selection. For
                // example, "01"/"03"/"02" opens the certificate review.
                if ("01" == orgInfo.fourElementStatus) {
                    if ("01" == orgInfo.paymentStatus) {
                        ActivityUtils.startActivity(Bundle().apply { putString("orgId", orgInfo.orgId) }, OrgRegisterPaymentVerifyActivity::class.java)
                    } else if ("04" == orgInfo.paymentStatus) {
                        if (orgInfo.managerAuthStatus.isNullOrEmpty()) {
                            ActivityUtils.startActivity(Bundle().apply { putString("orgId", orgInfo.orgId) }, OrgRegisterManagerAuthActivity::class.java)
                        } else {
                            ActivityUtils.startActivity(Bundle().apply { putString("orgId", orgInfo.orgId) }, OrgRegisterManagerAuthReviewActivity::class.java)
                        }
                    } else if ("00" == orgInfo.certificationAuditStatus || "02" == orgInfo.certificationAuditStatus) {
                        ActivityUtils.startActivity(
                            Bundle().apply { putString("orgId", orgInfo.orgId) },
                            OrgRegisterCertificateReviewActivity::class.java
                        )
                    } else {
                        ActivityUtils.startActivity(Bundle().apply { putString("orgId", orgInfo.orgId) }, OrgRegisterTypeSelectActivity::class.java)
                    }
                } else {
                    ActivityUtils.startActivity(Bundle().apply { putParcelable("orgInfo", orgInfo) }, OrgRegisterManualReviewActivity::class.java)
                }
            }
        }
    }

    private fun deleteOrg(orgInfo: OrgInfoBean) {
        // orgId is asserted non-null, so a bean without one throws here. The list reloads only
        // when the LiveData observed with this fragment as owner emits true.
        viewModel.deleteOrg(orgInfo.orgId!!).observe(this) { aBoolean ->
            if (aBoolean) {
                viewModel.getListData()
            }
        }
    }

    private fun deleteJoinOrg(orgInfo: OrgInfoBean) {
        viewModel.deleteJoinOrg(orgInfo.orgId!!).observe(this) { aBoolean ->
            if (aBoolean) {
                viewModel.getListData()
            }
        }
    }

    /**
     * Reloads the whole list each time the base class reports a re-resume.
     */
    override fun onReResume() {
        viewModel.getListData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches each time the fragment becomes visible again after being hidden.
        if (!isHidden) {
            viewModel.getListData()
        }
    }
}
