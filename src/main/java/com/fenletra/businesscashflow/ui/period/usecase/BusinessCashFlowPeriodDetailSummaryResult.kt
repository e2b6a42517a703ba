/*
 * Outcome of loading a period detail summary: chart items with their summary type, a general
 * error, or the case where no eligible business account exists.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.ui.model.PeriodDetailSummaryDataItem
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract

sealed interface BusinessCashFlowPeriodDetailSummaryResult {
    data class Success(
        val summaryType: BusinessCashFlowSummaryContract.SummaryType,
        val summaryItems: List<PeriodDetailSummaryDataItem>
    ) : BusinessCashFlowPeriodDetailSummaryResult

    /**
     * Returned by the provider's no-op use case for weekly and quarterly summaries.
     */
    data object Error : BusinessCashFlowPeriodDetailSummaryResult

    data object NoEligibleBusinessAccountsError : BusinessCashFlowPeriodDetailSummaryResult
}
