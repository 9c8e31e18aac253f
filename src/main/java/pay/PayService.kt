package pay

import android.app.Activity

/**
 * One pay client (WXPayStrategy, AlipayHelper): starts the payment and reports through callback.
 */
interface PayService {
    fun pay(activity: Activity?, info: PayInfo?, callback: PayCallback?)
}
