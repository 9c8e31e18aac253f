/*
 * Hosts four tab fragments in one container and switches between them by showing one and hiding
 * the rest, rather than replacing them. The fragments are built once with the activity and added
 * in loadData. The bottom tab bar's selectedId then drives showTab. An interceptor blocks the
 * organisation tab until the user passes the real-name check. Shared event view model events can
 * select a tab or clear the message badge, while the view model's message count turns the badge on
 * or off.
 */
package org.garsator.esign.ui.home

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.AppUtils
import message.MessageFragment
import fragments.MineFragment
import fragments.OrganizationFragment
import org.garsator.esign.R
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.base.activity.BaseActivity
import org.garsator.esign.databinding.ActivityMainBinding
import org.garsator.esign.update.GXUpdateManager
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.home.MainViewModel
import app.common.ToastUtil

/**
 * 主界面Activity - 底部导航栏Fragment容器
 */
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Time in ms of the last back press that showed the toast; starting at 0 makes the first
     * press's gap far above 2000, so it never exits.
     */
    private var lastBackPressTime = 0L

    override fun isFullScreen(): Boolean = true

    override fun createTitleBar(): GXTitleBar? = null

    // Tab对应的Fragment
    private val tabFragments: Map<Int, Fragment> = mapOf(
        R.id.tab_home to HomeFragment(),
        R.id.tab_org to OrganizationFragment(),
        R.id.tab_message to MessageFragment(),
        R.id.tab_my to MineFragment()
    )

    /**
     * The interceptor's return value decides the switch: true lets the tab change, false keeps the
     * current tab.
     */
    override fun initView() {
        // 设置tab切换拦截器：组织 Tab 需要实名认证
        dataBinding.bottomTabs.setInterceptor { tabId ->
            if (tabId == R.id.tab_org && !ViewModelAccess.getAppViewModel().isRealName()) {
                // Only the organisation tab is gated; when blocked, the user is sent through
                // checkForUserPermission instead of switching.
                ViewModelAccess.getAppViewModel().checkForUserPermission(this)
                false // 拦截
            } else {
                true // 放行
            }
        }
        // 处理返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a press at 10000 ms stores the time; a press at 11500 gives 1500 < 2000
                // and exits, while one at 12500 gives 2500, so it toasts again and resets the
                // time.
                if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                    // 两次返回间隔小于2秒，退出应用
                    AppUtils.exitApp()
                } else {
                    lastBackPressTime = System.currentTimeMillis()
                    ToastUtil.showShortToast("再按一次返回键退出示例App")
                }
            }
        })
    }
    override fun onResume() {
        // Runs on every return to the foreground, so user info and the update check repeat each
        // time the screen resumes.
        super.onResume()
        // 重新获取用户信息
        ViewModelAccess.getAppViewModel().loadUserInfo()
        // 观察消息未读数
        viewModel.messageCount.observe(this) { unreadCount -> updateMessageBadge(unreadCount) }
        // 检查应用更新
        GXUpdateManager.checkForUpdate(this, true)
    }

    /**
     * Each fragment is added in its own transaction and none is hidden here; hiding happens in
     * showTab once selectedId emits.
     */
    override fun loadData() {
        // 添加所有Fragment
        tabFragments.forEach { (_, fragment) ->
            supportFragmentManager.beginTransaction().add(R.id.fl_fragment_container, fragment).commit()
        }
        // Any readAllMessage event hides the badge, whatever value it carries.
        ViewModelAccess.getEventViewModel().readAllMessage.observeEvent(this) { clearUnreadBadge(it) }

    }

    override fun observeState() {
        super.observeState()
        dataBinding.bottomTabs.selectedId.observe(this) {
                tab ->
            handleTabSelected(tab)
        }
        // The event value is treated as a tab id and handed to applyBadgeCount, which selects that
        // tab rather than changing a badge.
        ViewModelAccess.getEventViewModel().selectTabEvent.observeEvent(this) {
                count -> applyBadgeCount(count)
        }
    }

    /**
     * 处理Tab选中事件
     */
    private fun handleTabSelected(tabId: Int) {
        // 切换Tab
        showTab(tabId)
    }

    /**
     * 显示指定Tab的Fragment
     */
    private fun showTab(tabId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // One transaction covers all tabs; selecting tab_message shows that fragment and hides the
        // other three.
        tabFragments.forEach { (id, fragment) ->
            if (id == tabId) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

    /**
     * 更新消息Tab的红点状态
     */
    private fun updateMessageBadge(count: Int) {
        // Only visibility is set: a count of 0 or below hides the dot, and 3 shows it without a
        // number.
        dataBinding.bottomTabs.setBadgeVisible(count > 0)
    }

    /**
     * 清除消息未读红点
     */
    private fun clearUnreadBadge(response: Boolean) {
        // The Boolean argument is ignored; the dot is always hidden.
        dataBinding.bottomTabs.setBadgeVisible(false)
    }

    /**
     * 将事件值应用到底部导航栏
     */
    private fun applyBadgeCount(count: Int?) {
        // A null value leaves the selected tab unchanged.
        count?.let {
            // Selects the tab whose view id equals the event value.
            dataBinding.bottomTabs.selectTabById(it)
        }
    }
}
