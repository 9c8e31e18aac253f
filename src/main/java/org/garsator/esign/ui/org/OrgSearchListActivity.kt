/*
 * Searches organizations by the name passed in the "orgName" extra and lets the user join one or
 * register a new one. BaseListActivity drives loading through loadPage. Because load-more is
 * disabled, a single request supplies the whole list. Tapping an item first fetches the user's
 * join status, and the answer decides whether the user sees the join screen, a notice or the
 * join-review screen. An empty result offers to register a new organization instead.
 */
package org.garsator.esign.ui.org

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import dialog.ConfirmDialog
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.OrgInfoBean
import org.garsator.esign.ui.org.adapter.OrgSearchAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgSearchListViewModel
import org.garsator.esign.view.TitleBarBuilder

class OrgSearchListActivity : BaseListActivity<OrgSearchListViewModel, ActivityBaseListRefreshBinding, OrgInfoBean>() {

    private var orgName: String = ""

    /**
     * The page number is ignored: every load repeats the same search by orgName.
     */
    override fun loadPage(page: Int) {
        viewModel.getListData(orgName)
    }

    override fun createAdapter(): BaseQuickAdapter<OrgInfoBean, *> {
        return OrgSearchAdapter()
    }

    override fun initListeners() {
        // loadPage reads orgName, so any load that runs before this line searches with an empty
        // string.
        orgName = intent.extras?.getString("orgName")?:""
        adapter?.setOnItemClickListener(::onOrgItemClicked)
    }

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return dataBinding.refreshView
    }

    override fun isLoadMoreDisabled(): Boolean {
        return true
    }

    override fun showEmptyList() {
        showEmptyWithAction("没有找到您的单位，试试输入更多信息", "注册新单位", ::onRegisterNewOrgClicked)
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("加入单位").build()
    }

    private fun onOrgItemClicked(bsa: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val orgInfo = bsa.getItem(position) as OrgInfoBean
        // A failed lookup (result false) does nothing. An empty join status opens OrgJoinActivity
        // and keeps this list open. "01" only shows a notice. Any other value opens
        // OrgJoinReviewActivity and closes both this list and OrgSearchActivity.
        viewModel.getJoinStatus(orgInfo.orgId!!)
            .observe(this) {
                if (it.result) {
                    if (TextUtils.isEmpty(it.reviewBean?.joinStatus)) {
                        val bundle = Bundle()
                        bundle.putParcelable("orgInfo", orgInfo)
                        ActivityUtils.startActivity(bundle, OrgJoinActivity::class.java)
                        return@observe
                    }
                    if ("01" == it.reviewBean?.joinStatus) {
                        ConfirmDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("您已加入该单位")
                            .setSureButton("确定")
                            .show2()
                        return@observe
                    }
                    val bundle = Bundle()
                    bundle.putParcelable("orgInfo", orgInfo)
                    ActivityUtils.startActivity(bundle, OrgJoinReviewActivity::class.java)
                    ActivityUtils.finishActivity(OrgSearchActivity::class.java)
                    finish()
                }
            }
    }

    /**
     * Replaces this screen with organization registration. It is wired to the action button of the
     * empty-list view in showEmptyList.
     */
    private fun onRegisterNewOrgClicked(view: View) {
        ActivityUtils.startActivity(OrgRegisterActivity::class.java)
        finish()
    }

}
