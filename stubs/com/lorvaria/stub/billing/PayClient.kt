// Stand-in for the billing/pay service: always answers unpaid; nothing but a test's own call sets a user VIP.
package com.lorvaria.stub.billing

import android.app.Activity

object PayClient {

    /** Whether the user has VIP. The app never sets it: only a test's own call does. */
    @JvmStatic
    var vip = false

    /** Asks to pay for [product] and answers [callback] whether it was paid: always false. */
    @JvmStatic
    fun pay(activity: Activity, product: Any?, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
