package com.fenletra.paymentpreferences.paymentdailylimits.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * Implemented outside this module to supply the legacy screen's intent when the flag is off.
 */
interface PaymentDailyLimitsOutBound {
    /**
     * Create a Legacy Payment Daily Limits Intent
     * @param context the context to create the intent
     * @return Intent for the legacy payment daily limits screen
     */
    fun createLegacyPaymentLimitsIntent(context: Context): Intent
}
