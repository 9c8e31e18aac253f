package pay

import android.app.Activity

object PayManager {

    /** Hands the payment to the chosen client; the answer comes from that client alone. */
    fun pay(strategy: PayService, activity: Activity?, info: PayInfo?, callback: PayCallback?) {
        strategy.pay(activity, info, callback)
    }
}
