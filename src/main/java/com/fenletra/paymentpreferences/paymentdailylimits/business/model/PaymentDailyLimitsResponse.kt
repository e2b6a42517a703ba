/*
 * Business response that wraps the limits list; the mapper fills it with one entry per type.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

data class PaymentDailyLimitsResponse(
    val paymentDailyLimits: List<PaymentDailyLimits>,
)
