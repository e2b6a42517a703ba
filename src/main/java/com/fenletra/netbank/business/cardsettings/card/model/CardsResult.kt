/*
 * Wraps a nullable list of linked cards, so callers must handle null.
 */
package com.fenletra.netbank.business.cardsettings.card.model

data class CardsResult(
    val linkedCardsList: List<LinkedCard>?
)
