/*
 * Builds intents for PaymentLimitTransparentHelixActivity from the application context. The only
 * difference between them is the payment limit type stored under the "type" extra.
 */
package com.fenletra.netbank.feature.paymentlimits

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.PaymentLimitsNav
import com.fenletra.netbank.utils.Constants

/**
 * Payment Limits navigation implementation.
 */
class PaymentLimitsNavImpl(
    private val appContext: Context
) : PaymentLimitsNav {

    override fun createPaymentLimitsBPayTypeIntent() =
        Intent(appContext, PaymentLimitTransparentHelixActivity::class.java).apply {
            // This "type" value is the only thing that separates this intent from the unlinked one
            // below.
            putExtra("type", Constants.PaymentLimitType.BPAY)
        }

    override fun createPaymentLimitsUnlinkedTypeIntent() =
        Intent(appContext, PaymentLimitTransparentHelixActivity::class.java).apply {
            putExtra("type", Constants.PaymentLimitType.UNLINKED)
        }
}
