package com.fenletra.profile.business

import com.fenletra.business.dto.CurrencyAmount

/**
 * The id, number and available funds of one of the customer's accounts.
 */
data class AccountSummaryContent(
    val accountId: String,
    val accountNumber: String,
    val availableFunds: List<CurrencyAmount>,
    val accountNumberHash: String = "",
    val cardVisuals: String? = null
)
