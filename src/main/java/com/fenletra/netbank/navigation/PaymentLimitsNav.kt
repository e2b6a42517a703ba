package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the payment limits journey.
 */
interface PaymentLimitsNav {
    /**
     * Create an intent to navigate to the BPAY payment journey of Payment Limits Feature
     */
    fun createPaymentLimitsBPayTypeIntent(): Intent

    /**
     * Create an intent to navigate to the Unlinked payment journey of Payment Limits Feature
     */
    fun createPaymentLimitsUnlinkedTypeIntent(): Intent
}
