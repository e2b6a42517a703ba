package com.fenletra.categorybudget.business.model

/**
 * Data class for containing all spend limit amounts total.
 *
 * @property limit the total of all current budget limits.
 * @property spent the total of all spent amounts over all categories.
 * @property left the amount left.
 */
data class SpendLimitTotalAmounts(
    val limit: Double,
    val spent: Double,
    val left: Double
)
