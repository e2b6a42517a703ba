/*
 * Request body for changing a card's transaction limit; amount is required.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.locks

data class UpdateLockRequest(
    val amount: Double
)
