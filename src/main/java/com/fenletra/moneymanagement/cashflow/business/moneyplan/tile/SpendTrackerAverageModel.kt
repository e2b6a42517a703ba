package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import com.fenletra.business.dto.CurrencyAmount

/**
 * Model class representing the average spend statistics for the transactional account tracker tile.
 *
 * @param average The average spend amount across the tracked period.
 * @param countOfMonths The number of months considered for calculating the spend average.
 */
data class SpendTrackerAverageModel(
    val average: CurrencyAmount,
    val countOfMonths: Int,
)
