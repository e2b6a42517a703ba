/*
 * Request body for removing a restriction; scheduleAt is optional and may be null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.locks

data class DeleteLockRequest(
    val restrictionType: String,
    val scheduleAt: String?
)
