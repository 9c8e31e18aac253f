/*
 * Lists an organization's seal authorizations through the paging base list activity, which calls
 * loadPage. createAdapter reads the orgId and isManager extras, so loadPage relies on it having
 * run first. Non-managers see the "my authorizations" title and a button that opens the apply
 * screen. Row buttons ask for confirmation, then withdraw or take back an authorization and reload
 * page 1. Returning to the screen refreshes the list.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.R
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.authManagerBean
import org.garsator.esign.ui.org.adapter.OrgAuthManagerAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgAuthManagerViewModel
import dialog.ConfirmDialog

/**
 * 说明：授权管理
 */
class OrgAuthManageActivity : BaseListActivity<OrgAuthManagerViewModel, ActivityBaseListRefreshBinding, authManagerBean>() {

    private var orgId = ""
    /**
     * Decides both the adapter mode and which list request loadPage makes.
     */
    private var isManager=false ////非管理员展示我的授权


    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshView
    }

    /**
     * Coming back, for example from the apply screen, reloads the list so new requests show up.
     */
    override fun onResumeAgain() {
        super.onResumeAgain()
        refreshData()
    }

    private fun openApplySealAuth(view: View) {
        val bundle = Bundle()
        bundle.putString("orgId", orgId)
        // The apply screen gets the inverse flag: non-managers are sent as members.
        bundle.putBoolean("isMember",!isManager)
        ActivityUtils.startActivity(bundle, OrgApplySealAuthActivity::class.java)
    }

    override fun initListeners() {
        // The button is made visible only for non-managers, in createAdapter.
        dataBinding.btnBottom.setSafeClickListener(block = ::openApplySealAuth)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            view.isEnabled = false
            val authManagerBean = adapter.getItem(position) as authManagerBean
            when (view.id) {
                R.id.tvCancel -> {  ///撤销
                    ConfirmDialog.Builder(this@OrgAuthManageActivity)
                        .setTitle("提示")
                        .setMessage("确定撤销授权？")
                        .setSureButton("确定") {
                            withdrawAuth(authManagerBean)
                        }
                        .setCancelButton("取消").show2()
                }
                R.id.tvBack -> {     ////收回
                    ConfirmDialog.Builder(this@OrgAuthManageActivity)
                        .setTitle("提示")
                        .setMessage("确定收回授权？")
                        .setSureButton("确定") {
                           takeBackAuth(authManagerBean)
                        }
                        .setCancelButton("取消").show2()
                }
            }
            view.postDelayed({
                view.isEnabled = true
            }, 1000)
        }
    }


    ////撤回任务
    private fun withdrawAuth(authManagerBean: authManagerBean) {
        // When the result is true, the list reloads from page 1, which drops any pages loaded
        // after it.
        viewModel.withdrawTask(authManagerBean.authorizationId!!).observe(this) {
            if (it) loadPage(1)
        }
    }

    //收回任务
    private fun takeBackAuth(authManagerBean: authManagerBean){
        viewModel.takeBack(authManagerBean.authorizationId!!).observe(this) {
            if (it) loadPage(1)
        }
    }

    /**
     * The extras are read here so that orgId and isManager are set before the adapter is built and
     * before the first page loads.
     */
    override fun createAdapter(): BaseQuickAdapter<authManagerBean, *> {
        val extras = intent.extras
        orgId = extras?.getString("orgId") ?: ""
        isManager = extras?.getBoolean("isManager") ?: false
        if(!isManager){
            titleBar?.setTitleText("我的授权")
            dataBinding.btnBottom.visibility=View.VISIBLE
            dataBinding.btnBottom.setText("申请授权")
        }
        return OrgAuthManagerAdapter(isManager)
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("授权管理").build()
    }


    override fun loadPage(pageIndex: Int) {
        // Managers get the organization's list through getListData, and others get their own list
        // through getMyListData; both calls take the page index and orgId.
        if (isManager == true) {///管理员权限下调用授权接口
            viewModel.getListData(pageIndex, orgId)
        } else {  //不是管理员下  我的授权
            viewModel.getMyListData(pageIndex, orgId)
        }

    }
}
