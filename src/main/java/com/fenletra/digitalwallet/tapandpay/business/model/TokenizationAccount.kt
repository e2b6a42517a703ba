/*
 * Account data turned into a primary card plus one card per additional slot.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class TokenizationAccount(
    val displayName: String? = null,
    var availableFunds: String? = null,
    var salesProductCode: String? = null,
    var cardNumber: String,
    var additionalSlots: List<String>? = null
)
