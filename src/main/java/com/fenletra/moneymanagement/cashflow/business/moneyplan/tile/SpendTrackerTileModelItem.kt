package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

/**
 * Model class representing an individual item in the transactional account tracker tile.
 *
 * @param key The unique identifier or key for the tracker item
 * @param spend The spending details object containing metrics such as total and transaction count
 */
data class SpendTrackerTileModelItem(
    val key: String,
    val spend: SpendTrackerTileTransactionType?,
)
