/*
 * Chooses the summary use case for a SummaryType: WEEKLY and MONTHLY return the injected
 * instances, while QUARTERLY gets a private stub that returns Error without fetching anything.
 */
package com.fenletra.businesscashflow.ui.summary.usecase

import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract.SummaryType
import javax.inject.Inject

/**
 * Provides the appropriate use case based on the summary type.
 */
class BusinessCashFlowSummaryUseCaseProvider @Inject constructor(
    private val weeklyUseCase: BusinessCashFlowSummaryWeeklyUseCase,
    private val monthlyUseCase: BusinessCashFlowSummaryMonthlyUseCase
) {
    /**
     * The when is a returned expression with no else branch, so a new SummaryType value will not
     * compile until it is mapped here.
     */
    fun getUseCase(summaryType: SummaryType): BusinessCashFlowSummaryUseCase {
        return when (summaryType) {
            SummaryType.WEEKLY -> weeklyUseCase
            SummaryType.MONTHLY -> monthlyUseCase
            // Quarterly summaries always report an error
            SummaryType.QUARTERLY -> NoOpBusinessCashFlowSummaryUseCase
        }
    }

    private data object NoOpBusinessCashFlowSummaryUseCase : BusinessCashFlowSummaryUseCase {
        override suspend fun getSummaryData(): BusinessCashFlowSummaryResult {
            return BusinessCashFlowSummaryResult.Error
        }
    }
}
