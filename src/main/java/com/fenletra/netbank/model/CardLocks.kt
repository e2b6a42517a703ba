/*
 * Bundles a list of card locks with an optional reference id.
 */
package com.fenletra.netbank.model

data class CardLocks(
    val cardLocks: List<CardLock>,
    val actReferenceId: String?
)
