/*
 * Hosts the organization seal list in a child container and keeps the chosen organization in the
 * view model's selectedOrg. The organization list is loaded at init and again on each re-resume,
 * and onOrgListLoaded picks the selection from it. An activity-scoped event can also replace the
 * selection. Each change to selectedOrg re-renders the name, tip and make button through
 * updateOrgView. For managers, updateOrgView also observes a seal-flag LiveData and detaches the
 * previous one first.
 */
package org.garsator.esign.ui.seal.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.seal.orglist.OrgSealListFragment
import app.ui.common.setSafeClickListener
import app.ui.common.visible
import app.common.UserPrefs
import base.BaseVmFragment
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import org.garsator.esign.base.ListState
import org.garsator.esign.R
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.databinding.FragmentOrgSealBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.model.bean.managerPower
import org.garsator.esign.ui.org.OrgAuthManageActivity
import org.garsator.esign.ui.pub.SelectOrgActivity
import org.garsator.esign.ui.seal.OrgMakeSealActivity
import org.garsator.esign.ui.seal.dialog.SealMakeTypeDialog
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.pub.SelectOrgViewModel
import org.garsator.esign.viewmodel.seal.OrgSealViewModel

class OrgSealFragment(

) : BaseVmFragment<OrgSealViewModel, FragmentOrgSealBinding>() {

    private val selectOrgViewModel: SelectOrgViewModel by viewModels()

    /**
     * Keeps the LiveData from the latest checkSealFlag call so its observers can be removed on the
     * next selection change. Without this, a late reply for an earlier organization could
     * overwrite the current tip.
     */
    private var sealFlagLiveData: LiveData<*>? = null

    override fun initView(savedInstanceState: Bundle?) {
        childFragmentManager
            .beginTransaction()
            .add(R.id.fl_fragment_container, OrgSealListFragment())
            .commit()

        binding.switchOrg.setOnClickListener { openSelectOrg(it) }

        binding.btnMake.setSafeClickListener { onMakeClick(it) }
    }

    override fun onReResume() {
        super.onReResume()
        // Reloads the list after returning to this screen, so the selection is recomputed from
        // fresh data.
        selectOrgViewModel.getListData()
    }

    override fun initData() {
        selectOrgViewModel.getListData()
    }

    override fun afterInit() {
        viewModel.selectedOrg.observe(this, Observer {
            updateOrgView(viewModel, it)
        })
        // Observed at activity scope, so hostActivity must already be set when afterInit runs.
        ViewModelAccess.getEventViewModel().selectScopeOrgEvent.observeInActivity(
            this.hostActivity!!,
            Observer { updateSelectedOrg(it) })
        selectOrgViewModel.listDataState.observe(this, Observer {
            onOrgListLoaded(it as ListState<OrgInfoBean>)
        })
    }

    // 优先选中已保存的机构，找不到时选第一个
    private fun onOrgListLoaded(it: ListState<OrgInfoBean>) {
        // Example: if the saved id is B and the list is [A, B], B is selected. If no entry matches
        // the saved id, A is chosen. A failed load leaves the current selection untouched.
        if (it.isSuccess && it.data.isNullOrEmpty().not()) {
            viewModel.selectedOrg.value =
                it.data?.find { it.orgId == UserPrefs.instance.getSelectedOrgId() }
                    ?: it.data?.firstOrNull()
        } else if (it.isSuccess) {
            if (it.data.isNullOrEmpty()) {
                // A successful but empty list clears the selection, which hides the tip and the
                // make button.
                viewModel.selectedOrg.value = null
            }
        }
    }

    private fun updateOrgView(it: OrgSealViewModel, bean: OrgInfoBean?) {
        // Detaches the previous seal-flag source before a new request, or before clearing the
        // view.
        sealFlagLiveData?.removeObservers(this)
        if (bean != null) {
            binding.tvOrgName.text = bean.orgName
            if (bean.managerPower()) {
                binding.tipsView.visible = false
                // This is called from the selectedOrg observer, so the value equals bean. The
                // double-bang operators require a non-null orgId.
                viewModel.checkSealFlag(it.selectedOrg.value!!.orgId!!)
                    .also { sealFlagLiveData = it }
                    .observe(this) {
                        showTips(it)
                    }
            } else {
                binding.tipsMsg.text = "如需签章，请到「单位-点击单位名称-我的授权」进行申请。点击此处可直接前往申请"
                binding.tipsView.visible = true
                binding.tipsView.setOnClickListener { openOrgAuth(it) }
            }

            // The make button is shown only for organizations where managerPower() is true.
            binding.btnMake.visible = bean.managerPower()
        } else {
            binding.tvOrgName.text = ""
            binding.tipsView.visible = false
            binding.btnMake.visible = false
        }
    }

    private fun showTips(it: String?) {
        // A null or empty message leaves the tip hidden, as it was set at the start of
        // updateOrgView.
        if (it.isNullOrEmpty().not()) {
            binding.tipsView.visible = true
            binding.tipsMsg.text = it
            // This replaces the authorization click listener that may remain from a non-manager
            // selection.
            binding.tipsView.setOnClickListener { ignoreClick(it) }
        }
    }

    private fun ignoreClick(it: View?) {

    }

    private fun openOrgAuth(it: View?) {
        val bean = viewModel.selectedOrg.value
        bundleOf(
            "orgId" to bean?.orgId,
            "isManager" to (bean?.orgManager == "01" || bean?.orgLegal == "01")
        ).apply {
            ActivityUtils.startActivity(this, OrgAuthManageActivity::class.java)
        }
    }

    private fun updateSelectedOrg(bean: OrgInfoBean?) {
        if (bean != null) {
            // Null events are ignored, so this path never clears the selection.
            viewModel.selectedOrg.value = bean
        }
    }

    override fun createTitleBar(): GXTitleBar? {
        return null
    }

    /**
     * 打开选择机构页面
     */
    private fun openSelectOrg(v: View?) {
        ActivityUtils.startActivity(
            bundleOf("selectOrg" to viewModel.selectedOrg.value),
            SelectOrgActivity::class.java
        )
    }

    private fun onMakeClick(v: View) {
        showMakeTypeDialog()
    }

    private fun showMakeTypeDialog() {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .asCustom(SealMakeTypeDialog(requireContext(), "00") {
                // Choosing an option in the dialog opens OrgMakeSealActivity with the currently
                // selected organization.
                openMakeSeal(it)
            }).show()
    }

    private fun openMakeSeal(it: String) {
        bundleOf(
            "orgInfo" to viewModel.selectedOrg.value
        ).apply {
            ActivityUtils.startActivity(this, OrgMakeSealActivity::class.java)
        }
    }
}
