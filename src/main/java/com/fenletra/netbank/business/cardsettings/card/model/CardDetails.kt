/*
 * Holds a card's expiry and CVC as plain strings, unvalidated here.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class CardDetails(
    val expiry: String,
    val cvc: String
)
