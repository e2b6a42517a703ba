package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import com.fenletra.business.dto.CurrencyAmount

/**
 * Model class representing tracking data for a specific spend type in a given spend tracker cycle.
 *
 * @param total A [CurrencyAmount] representing the amount spent for this category.
 * @param count The total number of transactions associated with this spend category.
 */
data class SpendTrackerTileTransactionType(
    val total: CurrencyAmount,
    val count: Int,
)
