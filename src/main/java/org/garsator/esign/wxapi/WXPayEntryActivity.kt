package org.garsator.esign.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.garsator.esign.pay.wechatpay.wxpay.WXPayStrategy

/**
 * WeChat Pay opens this screen (package + ".wxapi.WXPayEntryActivity") with the payment's answer,
 * which goes to WXPayStrategy and from there to the paying screen's callback. Nothing is shown.
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayStrategy.getInstance().onResp(resp)
        }
        finish()
    }
}
