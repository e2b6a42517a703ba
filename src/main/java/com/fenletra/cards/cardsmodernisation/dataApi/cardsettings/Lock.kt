/*
 * Describes one card restriction lock with its ids, type, status, amount, currency and the time
 * left before it locks.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.cardsettings

data class Lock(
    val itemId: String?,
    val restrictionTypeTitle: String?,
    val restrictionType: String?,
    val restrictionId: String?,
    val status: String?,
    val amount: Double?,
    val currency: String?,
    val timeLeftToLock: String?
)
