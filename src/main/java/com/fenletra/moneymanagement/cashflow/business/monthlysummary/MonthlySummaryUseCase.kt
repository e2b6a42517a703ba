/*
 * Contract for fetching one cycle's cash-flow summary from optional dates and a period.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent

interface MonthlySummaryUseCase {
    suspend fun retrieveCashFlowCycleSummary(
        startDate: String?,
        endDate: String?,
        period: String?
    ): CashFlowSummaryContent
}
