/*
 * Wraps one nullable Boolean flag; callers must handle null separately.
 */
package com.fenletra.netbank.business.payments.npp

data class FirstTimePayment(
        val isFirstTimePayment: Boolean?
)
