/*
 * Contract for card visuals: either a list for all accounts under a web tracker ID, or one item by
 * number hash, which may be null.
 */
package com.fenletra.cards.carousel.dataapi

import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem

interface LegacyCardVisualRepository {

    suspend fun getCardVisualForAllAccounts(
        webTrackerId: String,
        isForAccountsRedesign: Boolean = false,
    ): List<CardVisualDataItem>

    suspend fun getCardVisualForNumberHash(
        numberHash: String,
        type: NumberHashType
    ): CardVisualDataItem?
}
