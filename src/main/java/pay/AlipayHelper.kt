/*
 * Runs an Alipay payment and turns its result status into callback events. pay and startPay store
 * the activity and order on the instance and the callback in the companion object, then start a
 * new thread that calls PayTask.payV2. The result map is posted to a shared Handler as message
 * 6406. The handler parses the status and calls the callback: 9000 means success, 6001 means
 * cancel, and any other status becomes a failure with a title and message from PayResultMessages.
 * Because the callback is shared, a later startPay replaces it for any result still pending.
 */
package pay

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import pay.PayInfo
import pay.PayService
import pay.PayCallback

class AlipayHelper : PayService {
    var activity: Activity? = null
    var orderInfo: AlipayInfo? = null
    override fun pay(activity: Activity?, info: PayInfo?, callback: PayCallback?) {
        // info must be an AlipayInfo or null; any other PayInfo type throws ClassCastException
        // here.
        startPay(activity, info as AlipayInfo?, callback)
    }

    @Suppress("SameParameterValue")
    fun startPay(activity: Activity?, info: AlipayInfo?, callback: PayCallback?) {
        this.activity = activity
        this.orderInfo = info
        // The callback is held in the companion, so all instances share it and the last call wins.
        AlipayHelper.callback = callback
        // 必须异步调用
        val payRunnable = Runnable { runPayTask(this) }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    companion object {
        var callback: PayCallback? = null
        val handler = @SuppressLint("HandlerLeak")
        /**
         * Handler() with no Looper argument binds to the Looper of the thread that initializes the
         * companion, and handleMessage runs on that thread.
         */
        object : Handler() {
            @SuppressWarnings("unchecked")
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    6406 -> {
                        val result = PayResult(msg.obj as Map<String, String>)
                        result.parse()
                        val resultStatus = result.resultStatus
                        // Reads the shared callback once, so every branch uses the same reference.
                        val callback = callback
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 判断resultStatus 为9000则代表支付成功
                            callback?.onSuccess()
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            callback?.onCancel()
                        } else {
                            callback?.onFailure(
                                PayResultMessages.title(resultStatus),
                                PayResultMessages.message(resultStatus)
                            )
                        }
                    }
                }
            }
        }

        private fun runPayTask(helper: AlipayHelper) {
            // 构造PayTask 对象
            val alipay = PayTask(helper.activity)
            // 调用支付sdk支付
            val result: Map<String, String>? = alipay.payV2(helper.orderInfo!!.orderString(), true)
            // 支付结果处理
            val msg = Message()
            // 6406 must match the handler's case; messages with any other what value are ignored.
            msg.what = 6406
            msg.obj = result;
            handler.sendMessage(msg)
        }
    }
}
