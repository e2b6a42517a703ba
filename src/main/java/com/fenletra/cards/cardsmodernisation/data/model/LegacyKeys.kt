/*
 * Holds hashed card and linked account numbers, either possibly null.
 */
package com.fenletra.cards.cardsmodernisation.data.model

data class LegacyKeys(
    val cardNumberHash: String?,
    val linkedAccountNumberHash: String?
)
