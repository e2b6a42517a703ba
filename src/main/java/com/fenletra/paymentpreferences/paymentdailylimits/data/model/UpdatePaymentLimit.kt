/*
 * New limit as a Long, which the cache turns into the currentLimit string.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.model

internal data class UpdatePaymentLimit(
    val limit: Long,
)
