/*
 * Request body for adding a card restriction; amount may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.locks

data class CreateLockRequest(
    val restrictionType: String,
    val amount: Double?
)
