package fragments

import android.os.Bundle
import app.ui.common.setSafeClickListener
import base.BaseVmFragment
import com.blankj.utilcode.util.ActivityUtils
import operationrecord.OrgListFragment
import org.garsator.esign.R
import org.garsator.esign.base.appViewModel
import org.garsator.esign.databinding.FragmentOrgBinding
import org.garsator.esign.ui.org.OrgRegisterActivity
import org.garsator.esign.ui.org.OrgSearchActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.viewmodel.org.OrgAllListViewModel

/**
 * 单位 Tab：创建单位、加入单位，下方是用户的单位列表（OrgListFragment）
 */
class OrganizationFragment : BaseVmFragment<OrgAllListViewModel, FragmentOrgBinding>() {

    // Added on the first showing for a verified user; MainActivity opens this tab for no one else.
    private var orgListFragment: OrgListFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.createOrg.setSafeClickListener {
            ActivityUtils.startActivity(OrgRegisterActivity::class.java)
        }
        binding.joinOrg.setSafeClickListener {
            ActivityUtils.startActivity(OrgSearchActivity::class.java)
        }
    }

    /**
     * MainActivity creates every tab at start, so the list waits for a verified user rather than
     * asking the server for someone who cannot open the tab.
     */
    override fun initData() {
        if (appViewModel.isRealName()) {
            showOrgList()
        }
    }

    /**
     * Hiding this fragment does not hide its child, so the list is refreshed from here each time
     * the tab comes back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) {
            showOrgList()
        }
    }

    private fun showOrgList() {
        val fragment = orgListFragment
        if (fragment == null) {
            val listFragment = OrgListFragment()
            orgListFragment = listFragment
            childFragmentManager.beginTransaction().add(R.id.flContainer, listFragment).commit()
        } else if (fragment.view != null) {
            fragment.viewModel.getListData()
        }
    }

    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(requireContext())
            .setTitle("我的单位")
            .setLeftSmartResId()
            .setDefaultStyle()
            .build()
    }
}
