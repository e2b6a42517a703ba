/*
 * Wraps PaymentOptions in a var property, so it can be reassigned after parsing.
 */
package com.fenletra.netbank.data.tokenisation.service.model

data class PaymentOptionsContentDocument(
    var paymentOptions: PaymentOptions,
)
