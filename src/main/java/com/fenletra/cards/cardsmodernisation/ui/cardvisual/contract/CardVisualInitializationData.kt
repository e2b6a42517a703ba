/*
 * Groups the five string values a card visual is set up from into one immutable holder.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardvisual.contract

data class CardVisualInitializationData(
    val productId: String,
    val cardNumber: String,
    val productName: String,
    val cardHolderName: String,
    val cardDeviceId: String
)
