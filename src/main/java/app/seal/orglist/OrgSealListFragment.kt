/*
 * Shows the seal list for the organization selected in the parent OrgSealFragment, with no title
 * bar, pull-to-refresh or paging. setupListeners takes the parent's view model, and afterInit
 * observes its selectedOrg. Each non-null selection stores the org id, shows loading and restarts
 * the list, and loadPage fetches data for that id.
 */
package app.seal.orglist

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.garsator.esign.databinding.ActivityBaseListBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.managerPower
import org.garsator.esign.ui.seal.adapter.SealListAdapter
import org.garsator.esign.ui.seal.fragment.OrgSealFragment
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.seal.OrgSealListViewModel
import org.garsator.esign.viewmodel.seal.OrgSealViewModel

class OrgSealListFragment : BaseSealListFragment<OrgSealListViewModel, ActivityBaseListBinding>() {


    /**
     * Empty until an org is selected; initData and loadPage both read it.
     */
    private var orgId: String = ""

    /**
     * Must be assigned in setupListeners before afterInit observes it, or the lateinit access
     * throws.
     */
    lateinit var orgSealViewModel: OrgSealViewModel



    override fun getRecyclerView(): RecyclerView = binding.listView
    override fun getRefreshLayout(): SmartRefreshLayout? = null
    override fun isLoadMoreDisabled(): Boolean = true

    override fun createTitleBar(): GXTitleBar? = null

    override fun setupListeners() {
        // Throws if this fragment is not hosted directly inside an OrgSealFragment.
        val parent = requireParentFragment() as OrgSealFragment
        orgSealViewModel = parent.viewModel
    }

    override fun afterInit() {
        super.afterInit()

        orgSealViewModel.selectedOrg.observe(this){ orgInfoBean->
            onOrgSelected(orgInfoBean)
        }

    }

    override fun onReResume() {
        super.onReResume()
    }

    override fun loadPage(page: Int) {
        viewModel.getListData(orgId)
    }


    override fun initData() {

        // Show a placeholder until an org has been selected.
        if (orgId.isNotEmpty()) {
            resetAndLoad()
        } else {
            showEmptyDefault()
        }
    }

    private fun onOrgSelected(bean: OrgInfoBean?){

        if (bean !=null){
            // A null orgId becomes empty, and the list still reloads with that empty id.
            orgId = bean.orgId ?: ""
            // Show loading and reload the list for the selected org
            showLoading()
            resetAndLoad()
            (adapter as SealListAdapter).setShowDeleteButton(managerPower(bean))
        }

    }


}
