/*
 * Holds one account's balance summary; the fund and balance lists are var, so they can be replaced
 * after construction.
 */
package com.fenletra.netbank.feature.simplebalance.model

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

data class SimpleBalanceResponse(
    val accountName: String,
    val accountNumberHash: String,
    var availableFunds: List<CurrencyAmount>,
    var balances: List<CurrencyAmount>,
    val productCode: String,
    val category: String
)
