/*
 * Lists the certificates of the organisation chosen in the parent OrgCertFragment. The list
 * reloads from the start whenever that selection reports success or the fragment resumes. Each
 * load reads the org id from the shared selection state, and shows the empty view instead of
 * querying when there is none. Item taps and the auth button both pass cert type "00" and the
 * current org id on.
 */
package cert.orglist

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import cfca.mobile.scap.SCAP
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.garsator.esign.R
import org.garsator.esign.databinding.ActivityBaseListBinding
import org.garsator.esign.model.bean.CertListBean
import org.garsator.esign.ui.cert.CertDetailActivity
import org.garsator.esign.ui.cert.adapter.CertListAdapter
import org.garsator.esign.ui.cert.fragment.OrgCertFragment
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.cert.OrgCertListViewModel
import org.garsator.esign.viewmodel.cert.OrgCertState
import org.garsator.esign.viewmodel.cert.OrgCertViewModel

class OrgCertListFragment : BaseCertListFragment<OrgCertListViewModel, ActivityBaseListBinding>() {

    // Shared with the parent OrgCertFragment, which holds the selected organisation
    val orgCertViewModel: OrgCertViewModel by lazy { createViewModel() }

    override fun getRecyclerView(): RecyclerView = binding.listView

    /**
     * No refresh layout is supplied, so reloads come from resume and from organisation selection.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? = null

    override fun createTitleBar(): GXTitleBar? = null
    override fun setupListeners() {
        // No additional listeners needed for org cert list
    }

    override fun onReResume() {
        super.onReResume()
        resetAndLoad()
    }

    override fun afterInit() {
        super.afterInit()
        // The observer is bound to this fragment's lifecycle, so each successful selection
        // triggers a fresh load while it is active.
        orgCertViewModel.selectedOrg.observe(this) { onOrgStateChanged(it) }
    }

    private fun onOrgStateChanged(it: OrgCertState) {
        // Unsuccessful selection states are ignored, and the list keeps what it already shows.
        if (it.success) {
            showLoading()
            resetAndLoad()
        }
    }

    override fun loadPage(pageIndex: Int) {
        // A null anywhere in the chain yields a null org id.
        val orgId = orgCertViewModel.selectedOrg.value?.selectedOrg?.orgId

        // Both a null and an empty id skip the request.
        if (orgId.isNullOrEmpty()) {
            showEmptyDefault()
            return
        }
        // The page index is not forwarded, and only the org id reaches the view model.
        viewModel.getListData(orgId)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CertListAdapter(SCAP.getInstance(requireContext())).apply {
            // Items that are not a CertListBean fall through the safe cast and do nothing.
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? CertListBean)?.also { certInfo ->
                    ActivityUtils.startActivity(
                        bundleOf(
                            "certInfo" to certInfo,
                            "orgId" to orgCertViewModel.selectedOrg.value?.selectedOrg?.orgId,
                            "certType" to "00",
                            "platformCode" to certInfo.platformCode
                        ),
                        CertDetailActivity::class.java
                    )
                }
            }

            // Child clicks on views other than btn_auth are ignored.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.btn_auth) {
                    (adapter.getItem(position) as? CertListBean)?.also {
                        openCertAuthAction(
                            it,
                            "00",
                            orgCertViewModel.selectedOrg.value?.selectedOrg?.orgId
                        )
                    }
                }
            }
        }
    }

    /**
     * This fails with an exception if the fragment has no parent fragment or if the parent is not
     * an OrgCertFragment.
     */
    private fun createViewModel(): OrgCertViewModel = (requireParentFragment() as OrgCertFragment).viewModel

}
