package pay

/**
 * The map PayTask.payV2 returns. resultStatus is Alipay's status code ("9000" paid, "6001"
 * cancelled by the user, others see PayResultMessages); it is null until parse runs or when the
 * map has no such key.
 */
class PayResult(private val rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set

    fun parse() {
        resultStatus = rawResult?.get("resultStatus")
    }
}
