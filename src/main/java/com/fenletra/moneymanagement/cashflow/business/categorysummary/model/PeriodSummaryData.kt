package com.fenletra.moneymanagement.cashflow.business.categorysummary.model

import com.fenletra.business.dto.CurrencyAmount

/**
 * Used as the POJO representing the period summary data.
 */
data class PeriodSummaryData(
    val periodData: List<PeriodData>,
    val average: CurrencyAmount,
    val frequency: SummaryFrequency,
    val cyclesAccounted: Int = 0,
)
