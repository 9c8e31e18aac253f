package pay

/**
 * The order string the server signed for Alipay, passed to PayTask.payV2 unchanged.
 */
class AlipayInfo : PayInfo {
    private var orderStr: String? = null

    fun setOrderStr(orderStr: String?) {
        this.orderStr = orderStr
    }

    fun orderString(): String? = orderStr
}
