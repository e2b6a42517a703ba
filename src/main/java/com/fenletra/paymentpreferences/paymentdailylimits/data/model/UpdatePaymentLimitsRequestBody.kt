/*
 * Wraps the limits under paymentLimits, the key Gson takes from the property name.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

internal data class UpdatePaymentLimitsRequestBody(
    val paymentLimits: UpdatePaymentLimits
)
