package fragments

import android.os.Bundle
import android.text.TextUtils
import app.common.ImageLoader
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PhoneUtils
import base.BaseVmFragment
import org.garsator.esign.R
import org.garsator.esign.base.appViewModel
import org.garsator.esign.databinding.FragmentMineBinding
import org.garsator.esign.model.bean.UserInfo
import org.garsator.esign.ui.mine.OrderCenterActivity
import org.garsator.esign.ui.mine.PersonInfoActivity
import org.garsator.esign.ui.mine.SettingActivity
import org.garsator.esign.ui.mine.UsingHelpActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.home.MineViewModel

/**
 * 我的 Tab：头像、姓名和手机号，个人信息、订单中心、使用帮助、联系客服和设置入口
 */
class MineFragment : BaseVmFragment<MineViewModel, FragmentMineBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewmodel = viewModel
        binding.tvServicePhone.text = SERVICE_PHONE
        // One debounced callback serves every entry; it compares the tapped view with each one.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.headerImage,
                binding.personInfo,
                binding.orderCenter,
                binding.useHelp,
                binding.contactService,
                binding.setting
            )
        ) {
            when (it) {
                binding.headerImage, binding.personInfo ->
                    ActivityUtils.startActivity(PersonInfoActivity::class.java)
                binding.orderCenter -> ActivityUtils.startActivity(OrderCenterActivity::class.java)
                binding.useHelp -> ActivityUtils.startActivity(UsingHelpActivity::class.java)
                // Opens the dialer with the number filled in; the user places the call.
                binding.contactService -> PhoneUtils.dial(SERVICE_PHONE)
                binding.setting -> ActivityUtils.startActivity(SettingActivity::class.java)
            }
        }
    }

    override fun initData() {
        // The cached user shows at once; loadUserInfo below replaces it when the server answers.
        appViewModel.userInfo.value?.let { showUser(it) }
        appViewModel.userInfo.observe(this) { showUser(it) }
    }

    /**
     * The name, phone or photo may have changed on another screen, so the user is reloaded each
     * time the tab comes back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            appViewModel.loadUserInfo()
        }
    }

    override fun onReResume() {
        if (!isHidden) {
            appViewModel.loadUserInfo()
        }
    }

    /**
     * A logged-out (null) user clears the header; an unverified one reads 未实名.
     */
    private fun showUser(userInfo: UserInfo?) {
        ImageLoader.instance.loadImageWithPlaceholder(
            hostActivity,
            userInfo?.headPortrait,
            binding.headerImage,
            R.mipmap.icon_default_header
        )
        binding.realName.text =
            if (TextUtils.isEmpty(userInfo?.realName)) "未实名" else userInfo?.realName
        binding.phone.text = userInfo?.mobilePhone
    }

    override fun createTitleBar(): GXTitleBar? = null

    companion object {
        private const val SERVICE_PHONE = "400-000-0000"
    }
}
