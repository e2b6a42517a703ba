/*
 * Wraps the card list, which is null when absent.
 */
package com.fenletra.cards.cardsmodernisation.data.model

data class GetCardsResponse(
    val cards: List<Card>?
)
