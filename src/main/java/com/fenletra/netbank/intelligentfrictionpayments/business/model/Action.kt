/*
 * Pairs two Label values: one for continuing the payment and one for cancelling it.
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

data class Action(
    val continuePayment: Label,
    val cancelPayment: Label
)
