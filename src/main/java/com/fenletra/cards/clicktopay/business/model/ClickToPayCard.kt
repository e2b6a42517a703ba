/*
 * Carries only the id that the mapper compares against Card.cardId.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayCard(
    val cardId: Int
)
