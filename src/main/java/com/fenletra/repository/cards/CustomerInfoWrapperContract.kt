/*
 * Loads a domain card by account number and clears stored card or customer data.
 */
package com.fenletra.repository.cards

import com.fenletra.netbank.domain.Card

interface CustomerInfoWrapperContract {
    suspend fun loadCard(accountNumber: String): Card?
    suspend fun clearCardData()
    suspend fun clearData()
}
