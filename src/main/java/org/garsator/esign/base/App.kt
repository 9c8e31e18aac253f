/*
 * Sets up the application process: on start it stores itself and two app-wide view models in
 * companion fields and registers the LoadSir page-state callbacks. It then sets up face
 * verification, logging, AppHost and the update manager. Umeng and JPush push start only if
 * privacy consent is already stored; otherwise only Umeng's pre-init runs, and initPush has to be
 * called later. The companion fields can be read only after onCreate has run.
 */
package org.garsator.esign.base

import android.Manifest
import android.app.Application
import android.os.Build

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

import com.alipay.face.api.ZIMFacade
import com.blankj.utilcode.util.PermissionUtils
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.umeng.commonsdk.UMConfigure

import app.logging.DefaultLogFormatter
import app.logging.LogManager

import app.common.ImageCompressor
import app.common.UserPrefs

import org.garsator.esign.base.AppHost
import channel.ChannelHelper

import org.garsator.esign.update.GXUpdateManager
import org.garsator.esign.view.loadCallBack.EmptyCallback
import org.garsator.esign.view.loadCallBack.EmptyWithBtnCallback
import org.garsator.esign.view.loadCallBack.ErrorCallback
import org.garsator.esign.view.loadCallBack.LoadingCallback
import org.garsator.esign.viewmodel.app.AppViewModel
import org.garsator.esign.viewmodel.app.EventViewModel

class App : Application(), ViewModelStoreOwner {
    private var viewModelFactory: ViewModelProvider.Factory? = null


    /**
     * Creates the AndroidViewModelFactory on the first call and returns the same instance on later
     * calls.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this as Application)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }

    /**
     * Each access builds a new ViewModelProvider over this owner, using the shared factory from
     * getViewModelFactory.
     */
    val viewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, getViewModelFactory())

    /**
     * Registers the four state pages that LoadSir can switch to; SuccessCallback as the default
     * means pages start by showing their real content.
     */
    fun initLoadSir() {
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(EmptyWithBtnCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
    }

    fun initLogger() {
        LogManager.initLogger(ImageCompressor.instance.getLogDir(this), DefaultLogFormatter(), )
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before every other step, so the setup code that follows can already read
        // App.instance.
        instance = this
        //初始化全局的Livedata
        appViewModelInstance = viewModelProvider[AppViewModel::class.java]
        eventViewModelInstance = viewModelProvider[EventViewModel::class.java]
        //初始化LoadSir
        initLoadSir()
        //初始化人脸识别、日志及更新
        ZIMFacade.install(this)
        initLogger()
        AppHost.setup(this)
        GXUpdateManager.init(this)

        // Push setup depends on the stored privacy consent; without it, initPush is left for a
        // later caller.
        if(UserPrefs.instance.isPrivacyAgreed()){
            initPush()
        }

        // 预初始化：禁止采集设备标识符，待用户同意隐私政策后再调用 init
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", ChannelHelper.getChannel(this))
    }

    /**
     * Allows JPush to collect device identifiers, then runs the full Umeng init.
     */
    fun initPush(){
        // 建议 App 对 JCollectionAuth 授权为 true（收集设备标识符，IMEI / MAC）。
        JCollectionAuth.setAuth(applicationContext, true)
        // 正式初始化
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", ChannelHelper.getChannel(this), UMConfigure.DEVICE_TYPE_PHONE, "");
        // From Android 13, posting notifications needs a runtime grant, so JPush starts only in
        // onGranted. The return skips the direct init below, so a denial leaves JPush
        // uninitialized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                .callback(object : PermissionUtils.SimpleCallback{
                    override fun onGranted() {
                        JPushInterface.init(this@App)
                    }
                    override fun onDenied() {

                    }
                })
                .request();
            return
        }
        // Below Android 13 no runtime grant is needed, so JPush starts at once.
        JPushInterface.init(this)
    }


    override val viewModelStore: ViewModelStore get() {
        return ViewModelStore()
    }

    /**
     * These are lateinit, so reading any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    companion object Instances{
        lateinit var instance : App
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }
}
