package com.fenletra.businesscashflow.ui.summary.usecase

/**
 * Use case to handle fetching and validating
 * Business Cash Flow Summary data depending on the
 * type of [BusinessCashFlowSummaryContract.SummaryType]
 */
interface BusinessCashFlowSummaryUseCase {
    /**
     * Nullable by signature, though the monthly implementation always returns a result.
     */
    suspend fun getSummaryData(): BusinessCashFlowSummaryResult
}
