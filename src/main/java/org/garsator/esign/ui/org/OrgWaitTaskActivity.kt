/*
 * Lists approval tasks for one organisation under two tabs, pending and already audited. Selecting
 * a tab sets the audit filter code and reloads page 1. loadPage sends the page number, the
 * organisation id and the current filter to the view model. The agree and refuse buttons in a row
 * submit the task with status "01" or "02"; refuse first asks for confirmation in a dialog. A
 * successful submission reloads page 1 under the filter currently selected.
 */
package org.garsator.esign.ui.org

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dialog.ConfirmDialog
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.OrgTaskBean
import org.garsator.esign.ui.org.adapter.OrgTaskAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgTaskViewModel
import androidx.recyclerview.widget.RecyclerView

class OrgWaitTaskActivity : BaseListActivity<OrgTaskViewModel,ActivityBaseListRefreshBinding,OrgTaskBean>() {

    /**
     * Empty until initListeners reads it from the extras; loadPage sends it unchanged, even when
     * empty.
     */
    private var orgId = ""
    /**
     * "00" matches tab 0, so the first load shows pending tasks.
     */
    private var auditFilter = "00"
    private val tabTitles = arrayOf("待审核","已审核")

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshView
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this)
            .setTitle("审批")
            .build()
    }

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return OrgTaskAdapter()
    }

    override fun initListeners() {
        dataBinding.tabLayout.visibility = View.VISIBLE
        dataBinding.tabLayout.setTabData(tabTitles)
        dataBinding.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                filterByTab(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        orgId = intent.extras?.getString("orgId") ?: ""
        // startPos is the clicked row's position; taskId!! throws if that item has no task id.
        adapter?.setOnItemChildClickListener { adapter, view, startPos ->
            val taskBean = adapter.getItem(startPos) as OrgTaskBean
            when (view.id) {
                R.id.agree -> {
                    // Agreeing submits at once, while refusing waits for the dialog's confirm
                    // button.
                    submitAudit(taskBean.taskId!!, "01")
                }
                R.id.refuse -> {
                    ConfirmDialog.Builder(this).setTitle("提示").setMessage("确定拒绝申请？")
                        .setSureButton("确定") {
                            submitAudit(taskBean.taskId!!, "02")
                        }.setCancelButton("取消").show2()
                }
            }
        }
    }

    fun submitAudit(taskId: String, auditStatus: String) {
        // Each call adds a new observer bound to this activity's lifecycle. Only a true result
        // triggers the reload.
        viewModel.auditTask(taskId, auditStatus).observe(this) {
            if (it) {
                loadPage(1)
            }
        }
    }

    private fun filterByTab(position: Int) {
        // Every position other than 0 maps to "01".
        auditFilter = if (position == 0) "00" else "01"
        loadPage(1)
    }

    /**
     * orgId and auditFilter are read when this is called, so tab switches and reloads after an
     * audit both use the latest values.
     */
    override fun loadPage(currentLoadPage :Int){
        viewModel.getListData(currentLoadPage,orgId,auditFilter)
    }
}
