package org.garsator.esign.pay.wechatpay.wxpay

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayCallback
import pay.PayInfo
import pay.PayService

/**
 * Pays through the WeChat client with the order fields the server signed (WXPayInfoImpl). WeChat
 * answers asynchronously to the app's WXPayEntryActivity, which passes the answer to onResp; until
 * then the callback is held here, one payment at a time.
 */
class WXPayStrategy private constructor() : PayService {

    private var callback: PayCallback? = null

    override fun pay(activity: Activity?, info: PayInfo?, callback: PayCallback?) {
        val payInfo = info as? WXPayInfoImpl
        if (activity == null || payInfo == null) {
            callback?.onFailure("支付失败", "支付信息有误")
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, payInfo.appid, true)
        api.registerApp(payInfo.appid)
        if (!api.isWXAppInstalled) {
            callback?.onFailure("支付失败", "您的设备未安装微信客户端")
            return
        }
        val req = PayReq()
        req.appId = payInfo.appid
        req.partnerId = payInfo.partnerid
        req.prepayId = payInfo.prepayid
        req.nonceStr = payInfo.noncestr
        req.timeStamp = payInfo.timestamp
        req.packageValue = payInfo.packageValue
        req.sign = payInfo.sign
        this.callback = callback
        if (!api.sendReq(req)) {
            this.callback = null
            callback?.onFailure("支付失败", "无法打开微信支付")
        }
    }

    /** WeChat's own answer: ERR_OK paid, ERR_USER_CANCEL cancelled, anything else failed. */
    fun onResp(resp: BaseResp) {
        val callback = this.callback ?: return
        this.callback = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onFailure("支付失败", resp.errStr)
        }
    }

    companion object {
        private val INSTANCE: WXPayStrategy by lazy { WXPayStrategy() }

        fun getInstance(): WXPayStrategy = INSTANCE
    }
}
