/*
 * Lets the user pick one member of an organization and hand the administrator role to that member.
 * The "isSet" extra chooses between setting a manager and transferring the role. The member list
 * is loaded by the "orgId" extra. The current choice is kept both as the selected flag on each
 * UserInfo item and as selectedUserId. The bottom button checks that a member is chosen and asks
 * for confirmation. It then calls setManager or transfer and closes the screen once the call
 * reports success.
 */
package org.garsator.esign.ui.org

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.common.ToastUtil
import dialog.ConfirmDialog
import app.ui.common.setSafeClickListener
import org.garsator.esign.base.activity.BaseListActivity
import org.garsator.esign.databinding.ActivityBaseListRefreshBinding
import org.garsator.esign.model.bean.UserInfo
import org.garsator.esign.ui.org.adapter.OrgTransferManagerAdapter
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.org.OrgTransferViewModel
import org.garsator.esign.view.TitleBarBuilder

class OrgTransferManagerActivity :
    BaseListActivity<OrgTransferViewModel, ActivityBaseListRefreshBinding, UserInfo>() {

    /**
     * Set from the "isSet" extra. It decides the title, button text, dialog message and which
     * view-model call runs.
     */
    private var setMode = false
    private var orgId: String = ""
    /**
     * An empty string means no member is chosen. The bottom button refuses to proceed in that
     * case.
     */
    private var selectedUserId = ""

    override fun loadPage(page: Int) {
        viewModel.getListData(orgId)
    }

    override fun createAdapter(): BaseQuickAdapter<UserInfo, *>? {
        return OrgTransferManagerAdapter()
    }

    override fun initListeners() {
        dataBinding.btnBottom.visibility = View.VISIBLE
        val extras = intent.extras
        orgId = extras?.getString("orgId") ?: ""
        setMode = extras?.getBoolean("isSet") ?: false
        if (setMode) {
            // createTitleBar always titles the screen "转让管理员", so set mode overwrites the title
            // here.
            getTitleBar()?.setTitleText("设置管理员")
            dataBinding.btnBottom.text = "确定设置"
        } else {
            dataBinding.btnBottom.text = "确定转让"
        }

        dataBinding.btnBottom.setSafeClickListener {
            if (TextUtils.isEmpty(selectedUserId)) {
                ToastUtil.showShortToast("请选择成员")
                return@setSafeClickListener
            }
            if (setMode) {
                ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认设置后将转移管理员法定代表人章制作权限")
                    .setSureButton("确认") {
                        // finish runs only when the call reports true. On false the screen stays
                        // open with the same selection.
                        viewModel.setManager(orgId, selectedUserId).observe(this) {
                            if (it) {
                                finish()
                            }
                        }
                    }
                    .setCancelButton("取消")
                    .show2()
            } else {
                ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确认转让后将转让管理员法定代表人章制作权限")
                    .setSureButton("确认") {
                        viewModel.transfer(orgId, selectedUserId).observe(this) {
                            if (it) {
                                finish()
                            }
                        }
                    }
                    .setCancelButton("取消")
                    .show2()
            }
        }

        // Single-choice toggle: tapping the selected member clears the choice. Tapping any other
        // member clears every flag and selects that one. For example, tap A, then B: A is false, B
        // is true and selectedUserId is B's id. Tap B again and nothing is selected, with
        // selectedUserId back to "".
        adapter?.setOnItemClickListener { adapter, view, position ->
            val userInfo = adapter.getItem(position) as UserInfo
            if (userInfo.selected == true) {
                userInfo.selected = false
                selectedUserId = ""
            } else {
                for (o in adapter.data) {
                    (o as UserInfo).selected = false
                }
                userInfo.selected = true
                selectedUserId = userInfo.userId!!
            }
            // Every row is redrawn, because the loop above may have changed the flag on any item.
            adapter.notifyDataSetChanged()
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return dataBinding.listView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        // Pull-to-refresh is switched off each time the base class asks for the layout. The list
        // is therefore loaded only by the base class's own calls to loadPage.
        dataBinding.refreshView.setEnableRefresh(false)
        return dataBinding.refreshView
    }

    override fun createTitleBar(): GXTitleBar? {
        return TitleBarBuilder(this).setTitle("转让管理员").build()
    }

}
