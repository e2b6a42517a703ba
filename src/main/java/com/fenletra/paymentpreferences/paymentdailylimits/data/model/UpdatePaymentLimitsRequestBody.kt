package com.fenletra.paymentpreferences.paymentdailylimits.data.model

/**
 * Top-level wrapper serialised as paymentLimits around the three limits.
 */
data class UpdatePaymentLimitsRequestBody(
    val paymentLimits: UpdatePaymentLimits
)
