/*
 * Holds the limit type, session id and chosen limit, the limit kept as a String.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

data class UpdatePaymentLimitsRequest(
    val type: PaymentDailyLimitsType,
    val sessionId: String,
    val selectedPaymentLimit: String
)
