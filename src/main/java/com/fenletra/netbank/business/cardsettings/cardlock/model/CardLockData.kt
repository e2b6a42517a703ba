/*
 * Holds a card's locked flag with its reference and lock identifiers.
 */
package com.fenletra.netbank.business.cardsettings.cardlock.model

data class CardLockData(
    val isLocked: Boolean,
    val atcReferenceId: String,
    val lockId: String,
)
