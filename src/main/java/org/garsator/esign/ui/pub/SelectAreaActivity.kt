/*
 * Shows a list of countries or regions that can be refreshed but not paged. Tapping a row
 * publishes that row on a shared event view model and closes the screen, so the screen that opened
 * it gets the choice by observing that event rather than through an activity result.
 */
package org.garsator.esign.ui.pub

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.AreaListBean
import org.garsator.esign.ui.pub.adapter.SelectAreaAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.pub.SelectAreaViewModel

class SelectAreaActivity : BaseListActivity<SelectAreaViewModel, ActivityBaseListRefreshBinding, AreaListBean>() {
    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(this).setTitle("国家/地区").build()
    }

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return dataBinding.refreshView
    }

    /**
     * With load-more turned off, only the initial load and pull-to-refresh lead to loadPage.
     */
    override fun isLoadMoreDisabled(): Boolean {
        return true
    }
    
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return SelectAreaAdapter()
    }

    /**
     * The page number is ignored, so every call fetches the whole list again.
     */
    override fun loadPage(page: Int) {
        viewModel.getListData()
    }

    override fun initListeners() {
        // The cast assumes that every adapter item is an AreaListBean. The event value is set
        // before finish() so that it is already published when the screen closes.
        adapter?.setOnItemClickListener { a, _, position ->
            ViewModelAccess.getEventViewModel().selectAreaEvent.value = a.getItem(position) as AreaListBean
            finish()
        }
    }

}
