/*
 * Lists invoice titles through the base list activity, working in one of two modes chosen by the
 * "from" extra. In pick mode, tapping an item posts it on selectInvoiceEvent and closes the
 * screen. Otherwise, tapping opens AddInvoiceActivity with the item for editing. Only page 1 is
 * loaded because load-more is disabled. The list reloads whenever refreshInvoiceListEvent fires,
 * and the bottom button opens AddInvoiceActivity empty.
 */
package org.garsator.esign.ui.invoice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.InvoiceListBean
import org.garsator.esign.ui.invoice.adapter.InvoiceAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.invoice.InvoiceListViewModel
import org.garsator.esign.view.TitleBarBuilder

class InvoiceListActivity : BaseListActivity<InvoiceListViewModel, ActivityBaseListRefreshBinding, InvoiceListBean>() {


    /**
     * 1 means pick mode; any other value, including a missing extra (read as 0), means edit mode.
     */
    private var selectMode = 0

    override fun createTitleBar(): GXTitleBar =
        TitleBarBuilder(this).setTitle("发票抬头").build()

    override fun loadPage(page: Int) {
        viewModel.getListData(page)
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // selectMode is set only here, so the item click handler relies on createAdapter having
        // run first.
        selectMode = intent.extras?.getInt("from") ?: 0
        return InvoiceAdapter(selectMode == 1)
    }

    override fun getRecyclerView(): RecyclerView = dataBinding.listView

    override fun getRefreshLayout(): SmartRefreshLayout = dataBinding.refreshView

    override fun isLoadMoreDisabled() = true

    override fun initListeners() {
        // The shared list layout's bottom button is turned into an "add" button.
        dataBinding.btnBottom.visibility = View.VISIBLE
        dataBinding.btnBottom.text = "新增"
        ClickUtils.applySingleDebouncing(dataBinding.btnBottom) { v ->
            ActivityUtils.startActivity(AddInvoiceActivity::class.java)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (selectMode == 1) {
                val invoice = adapter.getItem(position) as InvoiceListBean
                //传递给选择界面
                view.isSelected = true
                // The header count is added because position indexes the data while
                // notifyItemChanged expects an adapter position.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                // The chosen invoice goes back through the event bus rather than an activity
                // result, and the screen closes immediately.
                ViewModelAccess.getEventViewModel().selectInvoiceEvent.postEvent(invoice)
                finish()
            } else {
                //直接跳转编辑
                val bundle = Bundle()
                bundle.putInt("from", 1)
                // The tapped invoice is passed as a Parcelable along with from=1.
                bundle.putParcelable("invoice", this.adapter?.getItem(position) as InvoiceListBean?)
                ActivityUtils.startActivity(bundle, AddInvoiceActivity::class.java)
            }
        }
        // Reloads page 1 each time any screen posts refreshInvoiceListEvent.
        ViewModelAccess.getEventViewModel().refreshInvoiceListEvent.observeEvent(this) {
            // 刷新列表
            loadPage(1)
        }
    }


}
