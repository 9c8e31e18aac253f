package pay

/**
 * The one answer shape of a payment, whichever client paid: the client's own answer is passed on
 * as it came.
 */
interface PayCallback {
    fun onSuccess()

    fun onCancel()

    fun onFailure(title: String?, message: String?)
}
