/*
 * Holds the mapped cash-flow summary: its items and their cycle settings. MonthlySummaryMapper
 * leaves spendAverage null and fills the rest.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary.model

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency

data class CashFlowSummaryContent(
    val items: List<CashFlowSummaryItemContent>,
    val spendAverage: CurrencyAmount? = null,
    val cycleFrequency: CycleFrequency? = null,
    val isCustomFrequency: Boolean? = null,
    val isPredicatedPayCycle: Boolean = false,
)
