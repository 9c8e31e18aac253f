package pay

/**
 * Texts for the Alipay status codes other than "9000" and "6001". "8000" and "6004" leave the
 * outcome open: the order may still have been paid, so the server's order state decides.
 */
object PayResultMessages {

    fun title(resultStatus: String?): String = when (resultStatus) {
        "8000", "6004" -> "支付结果确认中"
        else -> "支付失败"
    }

    fun message(resultStatus: String?): String = when (resultStatus) {
        "8000" -> "支付正在处理中，请稍后查询订单状态"
        "6004" -> "支付结果未知，请稍后查询订单状态"
        "4000" -> "订单支付失败"
        "5000" -> "重复请求"
        "6002" -> "网络连接出错"
        else -> "支付失败"
    }
}
