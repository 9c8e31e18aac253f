/*
 * Shows one organisation's certificates and lets the user switch organisation or buy a
 * certificate. The view model's selectedOrg LiveData holds the current choice. It is set from the
 * loaded organisation list or from the app-wide org-selection event. Its observer fills the name
 * label and reveals the buy area. Both buttons read that same state when starting their
 * activities.
 */
package org.garsator.esign.ui.cert.fragment

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import base.BaseVmFragment

import cert.orglist.OrgCertListFragment

import com.blankj.utilcode.util.ActivityUtils

import app.common.UserPrefs
import app.ui.common.setSafeClickListener

import org.garsator.esign.R
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.databinding.FragmentOrgCertBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.ui.cert.CertPaymentActivity
import org.garsator.esign.ui.pub.SelectOrgActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.cert.OrgCertState
import org.garsator.esign.viewmodel.cert.OrgCertViewModel
import org.garsator.esign.viewmodel.pub.SelectOrgViewModel

class OrgCertFragment : BaseVmFragment<OrgCertViewModel, FragmentOrgCertBinding>() {

    private val selectOrgViewModel by viewModels<SelectOrgViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        // The certificate list is hosted in fl_fragment_container by the child fragment manager,
        // so it lives within this fragment.
        childFragmentManager
            .beginTransaction()
            .add(R.id.fl_fragment_container, OrgCertListFragment())
            .commit()

        // Hands the current selection to SelectOrgActivity as "selectOrg". It is null until an
        // organisation has been chosen.
        binding.switchOrg.setOnClickListener {
            val selectOrgState = viewModel.selectedOrg.value
            ActivityUtils.startActivity(
                bundleOf(
                    "selectOrg" to selectOrgState?.selectedOrg
                ), SelectOrgActivity::class.java
            )
        }

        // Starts payment with a fixed certType and the selected organisation's id and code. Both
        // are null if nothing is selected yet.
        binding.btnBuy.setSafeClickListener {
            val selectOrgState = viewModel.selectedOrg.value
            ActivityUtils.startActivity(
                bundleOf(
                    "certType" to "00",
                    "orgId" to selectOrgState?.selectedOrg?.orgId,
                    "orgCode" to viewModel.selectedOrg.value?.selectedOrg?.orgCode,
                ), CertPaymentActivity::class.java
            )
        }
    }

    override fun initData() {
        selectOrgViewModel.getListData()
    }

    override fun afterInit() {
        // Only successful states touch the UI. A failure keeps the previous name and buy
        // visibility.
        viewModel.selectedOrg.observe(this) {
            if (it.success) {
                binding.tvOrgName.text = it.selectedOrg?.orgName
                binding.buyView.isVisible = true
            }
        }

        // Bound to the host activity's lifecycle rather than this fragment's. A non-null
        // organisation becomes a successful selection.
        ViewModelAccess.getEventViewModel().selectScopeOrgEvent.observe(hostActivity) {
            if (it != null) {
                val selectOrgState = OrgCertState()
                selectOrgState.success = true
                selectOrgState.selectedOrg = it
                viewModel.selectedOrg.value = selectOrgState
            }
        }

        selectOrgViewModel.listDataState.observe(this) {
            if (it.success && it.data is Collection<*> && (it.data as Collection<*>).isNotEmpty()) {

                val selectOrgState = OrgCertState()
                selectOrgState.success = true
                // Example: with orgs A and B and the stored id equal to B's, B is chosen. If no id
                // matches, A, the first, is used.
                if (it.data is List<*>) {
                    // Prefer the organisation stored as selected, otherwise take the first one
                    selectOrgState.selectedOrg = (it.data as List<*>).find { orgInfo ->
                        (orgInfo as OrgInfoBean).orgId == UserPrefs.instance.getSelectedOrgId()
                    } as OrgInfoBean? ?: (it.data as List<*>).first() as OrgInfoBean?
                }
                viewModel.selectedOrg.value = selectOrgState
            } else {
                // An empty list or a failed load gives an unsuccessful state carrying the message,
                // which the observer above ignores.
                viewModel.selectedOrg.value = OrgCertState(null, false, it.message)
            }
        }
    }

    override fun createTitleBar(): GXTitleBar? {
        return null
    }
}
