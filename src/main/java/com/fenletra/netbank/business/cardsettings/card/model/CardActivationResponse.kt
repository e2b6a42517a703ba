/*
 * Holds a card activation reply whose fields may each be absent.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class CardActivationResponse(
    val authVector: String?,
    val errorMessages: List<CardError>?,
    val processedCards: List<ActivationCard>?
)
