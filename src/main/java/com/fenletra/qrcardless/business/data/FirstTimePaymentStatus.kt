/*
 * First-payment flag, nullable, which defaults to false when not supplied.
 */
package com.fenletra.qrcardless.business.data

data class FirstTimePaymentStatus(
    val isFirstTimePayment: Boolean? = false
)
