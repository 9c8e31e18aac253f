/*
 * Base class for list fragments that show ScanIdentityBean rows and allow a single selection. The
 * selection is kept in a ScanIdentityViewModel scoped to the host activity, so sibling fragments
 * and the activity read the same chosen identity. Tapping a row moves the selected flag to that
 * row. Hiding the fragment clears the selection, so a fragment shown next does not inherit it.
 */
package org.garsator.esign.ui.scan.fragment

import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import base.BaseListFragment
import org.garsator.esign.base.BaseListViewModel
import org.garsator.esign.model.bean.ScanIdentityBean
import org.garsator.esign.ui.scan.adapter.ScanIdentityAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.scan.ScanIdentityViewModel
import androidx.databinding.ViewDataBinding

abstract class ScanIdentityListFragment<VM: BaseListViewModel, DB: ViewDataBinding>: BaseListFragment<VM, DB, ScanIdentityBean>() {

    /**
     * Scoped to the activity so that every fragment of this type and the host share one
     * selectedIdentity.
     */
    val viewModel2: ScanIdentityViewModel by activityViewModels()
    override fun createTitleBar(): GXTitleBar? {
        return null
    }

    override fun isLoadMoreDisabled() = true

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        val adapter = ScanIdentityAdapter()
        // The previous item's flag is cleared before the new one is set, so only one item stays
        // marked through this path. Tapping the already selected row leaves it selected.
        adapter.setOnItemClickListener { a, _, position ->
            // the item is read from the fragment's current list adapter
            val item = this@ScanIdentityListFragment.adapter?.getItem(position) as ScanIdentityBean?
            if (item != null){
                viewModel2.selectedIdentity?.selected = false
                item.selected = true
                viewModel2.selectedIdentity = item

                // The whole list is redrawn because both the old and the new row may have changed.
                a.notifyDataSetChanged()
            }
        }
        return adapter
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment drops its selection, so the shared view model never points at a row
        // the user can no longer see.
        if (hidden){
            viewModel2.selectedIdentity?.selected = false
            viewModel2.selectedIdentity = null
            adapter?.notifyDataSetChanged()
        }
    }
}
