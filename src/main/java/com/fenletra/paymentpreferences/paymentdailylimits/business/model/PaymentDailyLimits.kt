/*
 * Business-layer daily limit for one payment type: its current value and its interval strings.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

data class PaymentDailyLimits(
    val currentLimit: String,
    val intervals: List<String>,
    val type: PaymentDailyLimitsType,
)
