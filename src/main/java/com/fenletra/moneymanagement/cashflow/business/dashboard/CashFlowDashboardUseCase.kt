/*
 * Declares two dashboard queries, each building a cash-flow summary ending at the given date:
 * calendar month or configured cycle.
 */
package com.fenletra.moneymanagement.cashflow.business.dashboard

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent

import java.time.LocalDate

interface CashFlowDashboardUseCase {
    suspend fun retrieveMonthlySummary(currentDate: LocalDate): CashFlowSummaryContent
    suspend fun retrieveCashFlowCycleSummary(currentDate: LocalDate): CashFlowSummaryContent
}
