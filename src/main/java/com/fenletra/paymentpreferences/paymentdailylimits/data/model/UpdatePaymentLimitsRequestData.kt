/*
 * Bundles the limits type, the session id and the update body into a single request for the
 * repository.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

internal data class UpdatePaymentLimitsRequestData(

    val type: PaymentDailyLimitsTypeData,

    val sessionId: String,

    val paymentLimitsData: UpdatePaymentLimitsRequestBody
)
