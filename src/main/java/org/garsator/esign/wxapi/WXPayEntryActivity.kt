package org.garsator.esign.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.WxAuthManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.garsator.esign.pay.wechatpay.wxpay.WXPayStrategy

/**
 * WeChat Pay opens this screen (package + ".wxapi.WXPayEntryActivity") with the payment's answer,
 * which goes to WXPayStrategy and from there to the paying screen's callback. Nothing is shown.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayStrategy.getInstance().onResp(resp)
        }
        finish()
    }
}
