package com.fenletra.digitalwallet.tapandpay.business.model

/**
 * Equality covers cardId, last4Digits and paymentScheme together, as a data class.
 */
data class PaymentCard(
    /**
     * Device token is used as cardId
     */
    val cardId: String,
    val last4Digits: String,
    val paymentScheme: PaymentScheme,
)
