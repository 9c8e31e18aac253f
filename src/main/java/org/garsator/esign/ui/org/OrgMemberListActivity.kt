/*
 * Lists the members of the organisation whose id arrives in the intent, with a delete action shown
 * according to the manager flag. Both extras are read inside createAdapter, so orgId is empty and
 * isManager false until that runs. Every page request reloads the whole list for orgId. Tapping a
 * row dials that member, and a confirmed delete reloads the list when it succeeds.
 */
package org.garsator.esign.ui.org

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dialog.ConfirmDialog
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.UserInfo
import org.garsator.esign.ui.org.adapter.OrgMemberAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgMemberListViewModel

class OrgMemberListActivity :
    BaseListActivity<OrgMemberListViewModel, ActivityBaseListRefreshBinding, UserInfo>() {
    private var isManager: Boolean = false
    private var orgId: String = ""

    override fun createAdapter(): BaseQuickAdapter<*, *>? {
        // Missing extras fall back to an empty id and false.
        orgId = intent.extras?.getString("orgId") ?: ""
        isManager = intent.extras?.getBoolean("isManager") ?: false
        return OrgMemberAdapter(isManager)
    }

    override fun initListeners() {
        // Only child views with id delete are handled, and they ask for confirmation first.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as UserInfo
            when (view.id) {
                R.id.delete -> {
                    ConfirmDialog.Builder(this)
                        .setTitle("确定删除？")
                        .setMessage("")
                        .setSureButton("确定") {
                            deleteMember(info)
                        }
                        .setCancelButton("取消")
                        .show2()
                }
            }
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            val info = adapter.getItem(position) as UserInfo
            // A member without mobilePhone throws here.
            PhoneUtils.dial(info.mobilePhone!!)
        }
    }

    private fun deleteMember(info: UserInfo) {
        // A member without userId throws here. When the result is true the full list is fetched
        // again, and when it is false nothing changes.
        val dataResult = viewModel.deleteMember(orgId, info.userId!!)
        dataResult.observe(this) {
            if (it) {
                viewModel.getListData(orgId)
            }
        }
    }

    override fun loadPage(page: Int) {
        // The page number is ignored, so every page request fetches the same full list.
        viewModel.getListData(orgId)
    }

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshView
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("单位成员").build()
    }
}
