package org.garsator.esign.ui.home

import android.Manifest
import android.os.Bundle
import android.view.View
import app.common.PermissionHelper
import app.common.ToastUtil
import app.ui.common.setSafeClickListener
import base.BaseVmFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.garsator.esign.base.appViewModel
import org.garsator.esign.databinding.FragmentHomeBinding
import org.garsator.esign.model.bean.BannerBean
import org.garsator.esign.ui.cert.CertManagerActivity
import org.garsator.esign.ui.cert.CertPasswordActivity
import org.garsator.esign.ui.pub.WebViewActivity
import org.garsator.esign.ui.scan.ScanQrCodeActivity
import org.garsator.esign.ui.seal.SealManagerActivity
import org.garsator.esign.view.GXTitleBar
import org.garsator.esign.viewmodel.home.BannerState
import org.garsator.esign.viewmodel.home.HomeViewModel

/**
 * 首页 Fragment：广告轮播、证书/印章/证书密码入口、实名认证和扫码
 */
class HomeFragment : BaseVmFragment<HomeViewModel, FragmentHomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Certificates, seals and the certificate password belong to a verified identity, so each
        // entry asks for real-name verification first.
        val verifiedScreens = listOf(
            binding.certManager to CertManagerActivity::class.java,
            binding.btnOrg to CertManagerActivity::class.java,
            binding.btnUser to CertManagerActivity::class.java,
            binding.sealManager to SealManagerActivity::class.java,
            binding.certPassword to CertPasswordActivity::class.java,
        )
        for ((entry, screen) in verifiedScreens) {
            entry.setSafeClickListener {
                appViewModel.checkForUserPermission(hostActivity) {
                    ActivityUtils.startActivity(screen)
                }
            }
        }
        binding.realNameBtn.setSafeClickListener {
            if (appViewModel.isRealName()) {
                ToastUtil.showShortToast("您已完成实名认证！")
            } else {
                appViewModel.doRealName()
            }
        }
        binding.btnService.setSafeClickListener {
            // Opens the dialer with the number filled in; the user places the call.
            PhoneUtils.dial("400-000-0000")
        }
        // Login, sign, encrypt and decrypt all start from the same scanner: the QR code itself
        // says which business it is.
        for (scanButton in listOf(binding.btnLogin, binding.btnSign, binding.btnEncrypt, binding.btnDecrypt)) {
            scanButton.setSafeClickListener { startScan() }
        }

        binding.banner
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(hostActivity))
    }

    override fun initData() {
        // bannerList starts a request on each read, so it is read once here.
        viewModel.bannerList.observe(this) { showBanner(it) }
    }

    /**
     * Without banners from the server the fixed image stands in their place.
     */
    private fun showBanner(state: BannerState) {
        if (!state.success) {
            binding.banner.visibility = View.GONE
            binding.ivBanner.visibility = View.VISIBLE
            return
        }
        binding.ivBanner.visibility = View.GONE
        binding.banner.visibility = View.VISIBLE
        binding.banner.setAdapter(object : BannerImageAdapter<BannerBean>(state.bannerList) {
            override fun onBindView(holder: BannerImageHolder, data: BannerBean, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data.imageUrl).into(holder.imageView)
            }
        })
        // A banner without a link only shows its image.
        binding.banner.setOnBannerListener { data, _ ->
            val banner = data as BannerBean
            if (!banner.jumpUrl.isNullOrEmpty()) {
                WebViewActivity.Companion.start(banner.jumpUrl, banner.title.orEmpty())
            }
        }
    }

    /**
     * The same checks as the bottom bar's scan tab: real-name first, then the camera permission.
     */
    private fun startScan() {
        appViewModel.checkForUserPermission(hostActivity) {
            PermissionHelper.instance.requestPermission(
                Manifest.permission.CAMERA,
                { ActivityUtils.startActivity(ScanQrCodeActivity::class.java) },
                PermissionHelper.defaultFailedCallback
            )
        }
    }

    override fun createTitleBar(): GXTitleBar? = null
}
