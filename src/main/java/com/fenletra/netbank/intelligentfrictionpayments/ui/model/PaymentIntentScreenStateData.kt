/*
 * Content for the payment intent screen: a loading flag, labelled title and body, and the intents
 * list.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.model

data class PaymentIntentScreenStateData(
    val isLoading: Boolean,
    val title: Label,
    val body: Label,
    val intents: List<Intent>,
)
