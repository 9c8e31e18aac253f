package org.garsator.esign.ui.org

import androidx.core.os.bundleOf
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import com.blankj.utilcode.util.ActivityUtils
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityOrgSearchBinding
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.view.TitleBarBuilder
import org.garsator.esign.viewmodel.org.OrgSearchViewModel

/**
 * First step of joining an organisation: the name typed here (bound two-way to the view model's
 * orgName) is searched by OrgSearchListActivity. This screen stays below the results until a join
 * request closes both.
 */
class OrgSearchActivity : BaseActivity<OrgSearchViewModel, ActivityOrgSearchBinding>() {

    override fun initView() {
        dataBinding.setViewmodel(viewModel)
        dataBinding.nextButton.setSafeClickListener {
            searchOrg()
        }
    }

    private fun searchOrg() {
        val orgName = viewModel.orgName.get().orEmpty().trim()
        if (orgName.isEmpty()) {
            ToastUtil.showShortToast("请输入单位名称")
            return
        }
        ActivityUtils.startActivity(bundleOf("orgName" to orgName), OrgSearchListActivity::class.java)
    }

    override fun loadData() {
    }

    override fun createTitleBar(): GXTitleBar {
        return TitleBarBuilder(this).setTitle("加入单位").build()
    }
}
