package org.garsator.esign.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.WxAuthManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.garsator.esign.base.ViewModelAccess
import org.garsator.esign.model.bean.WxResultBean

/**
 * WeChat opens this screen (by its fixed name, package + ".wxapi.WXEntryActivity") with the answer
 * to WxAuthManager's SendAuth request. The answer goes to EventViewModel.wxResult, where the login
 * and settings screens wait for it, and the screen closes without showing anything.
 * WXPayEntryActivity takes WeChat's answers the same way and only hands them elsewhere.
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WxAuthManager().getWxAppId(this), false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * An intent that is not a WeChat answer gets no callback, so the screen closes at once.
     */
    private fun handleIntent(intent: Intent) {
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    // Requests from WeChat (opening the app from a shared message) need nothing here.
    override fun onReq(req: BaseReq) {
        finish()
    }

    /**
     * errCode 0 carries the code for expandLogin/login or the account binding; -2 (cancelled) and
     * -4 (denied) are shown by the screen that asked.
     */
    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            ViewModelAccess.getEventViewModel().wxResult.value =
                WxResultBean(resp.errCode, resp.code, resp.state)
        }
        finish()
    }
}
