/*
 * Describes a budget cycle's frequency and time-frame label, with an optional average that
 * defaults to null.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency

data class BudgetCycleInfo(
    val cycleFrequency: CycleFrequency,
    val cycleTimeFrame: String,
    val average: PeriodSummaryAverage? = null
)
