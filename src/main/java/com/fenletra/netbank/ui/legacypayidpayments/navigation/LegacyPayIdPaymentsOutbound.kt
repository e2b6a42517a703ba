/*
 * Contract for building the intents that leave the legacy PayID payments flow. Both methods return
 * a nullable Intent, so callers must handle null.
 */
package com.fenletra.netbank.ui.legacypayidpayments.navigation

import android.content.Context
import android.content.Intent

interface LegacyPayIdPaymentsOutbound {

    fun getDashboardIntent(context: Context): Intent?
    fun getPaymentDetailsIntent(
        paymentType: Int?,
        aliasId: String,
        aliasName: String,
        aliasType: String,
        accountHash: String
    ): Intent?
}
