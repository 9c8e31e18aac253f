/*
 * Shows the installation records of the certificate held by the activity-scoped detail view model
 * as one list without paging. The base list fragment calls loadPage, which passes that
 * certificate's organisation, type, algorithm and code to this fragment's own list view model.
 */
package org.garsator.esign.ui.cert.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import base.BaseListFragment

import org.garsator.esign.databinding.ActivityBaseListBinding
import org.garsator.esign.model.bean.CertInstallRecordBean
import org.garsator.esign.ui.cert.adapter.CertInstallRecordAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.cert.CertDetailViewModel
import org.garsator.esign.viewmodel.cert.CertInstallRecordViewModel

class CertInstallRecordFragment : BaseListFragment<CertInstallRecordViewModel, ActivityBaseListBinding, CertInstallRecordBean>() {
    /**
     * Scoped to the host activity, so this is the same instance that other fragments of that
     * activity obtain.
     */
    val certDetailViewModel by activityViewModels<CertDetailViewModel>()

    override fun getRecyclerView(): RecyclerView = binding.listView
    override fun getRefreshLayout(): SmartRefreshLayout? = null
    /**
     * Load-more is switched off, which fits loadPage ignoring its page number.
     */
    override fun isLoadMoreDisabled(): Boolean = true

    override fun createTitleBar(): GXTitleBar? {
        return null
    }

    /**
     * The page argument is unused. Algorithm and code are sent as null while certInfo is absent.
     */
    override fun loadPage(page: Int) {
        viewModel.getListData(
            certDetailViewModel.orgId,
            certDetailViewModel.certType,
            certDetailViewModel.certInfo?.certAlgorithm,
            certDetailViewModel.certInfo?.certCode
        )
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CertInstallRecordAdapter()
    }

    override fun setupListeners() {
    }
}
