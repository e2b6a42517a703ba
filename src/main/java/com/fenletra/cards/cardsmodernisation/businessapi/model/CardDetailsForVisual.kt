/*
 * Carries a card's product id and name, holder name and card number as strings.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.model

data class CardDetailsForVisual(
    val productId: String,
    val productName: String,
    val cardHolderName: String,
    val cardNumber: String
)
