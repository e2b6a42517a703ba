package com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * Entry point other features use to open the Payment Daily Limits screen without knowing which
 * implementation backs it.
 */
interface PaymentDailyLimitsInBound {
    /**
     * Get intent for Payment Daily Limits screen
     * @return Intent for Payment Daily Limits screen
     */
    fun getPaymentDailyLimitsIntent(context: Context): Intent
}
