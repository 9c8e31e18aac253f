/*
 * Lists the operation records of the certificate held by the activity-scoped detail view model.
 * The base list fragment calls loadPage with a page number. That number is forwarded with the
 * certificate's organisation, type, algorithm, code and platform code.
 */
package org.garsator.esign.ui.cert.fragment

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import base.BaseListFragment

import org.garsator.esign.databinding.ActivityBaseListBinding
import org.garsator.esign.model.bean.OperationRecordBean
import org.garsator.esign.ui.cert.adapter.CertOperationRecordAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.cert.CertDetailViewModel
import org.garsator.esign.viewmodel.cert.CertOperationRecordViewModel

class CertOperationRecordFragment : BaseListFragment<CertOperationRecordViewModel, ActivityBaseListBinding, OperationRecordBean>() {
    private val certDetailViewModel by activityViewModels<CertDetailViewModel>()

    override fun getRecyclerView(): RecyclerView = binding.listView
    /**
     * There is no refresh layout, and unlike the installation record list, isLoadMoreDisabled is
     * not overridden here.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? = null

    override fun createTitleBar(): GXTitleBar? {
        return null
    }

    /**
     * The page number is passed through to the view model. The certInfo fields become null when no
     * certificate info is loaded.
     */
    override fun loadPage(page: Int) {
        viewModel.getListData(
            page,
            certDetailViewModel.orgId,
            certDetailViewModel.certType,
            certDetailViewModel.certInfo?.certAlgorithm,
            certDetailViewModel.certInfo?.certCode,
            certDetailViewModel.platformCode
        )
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return CertOperationRecordAdapter()
    }

    override fun setupListeners() {
    }
}
