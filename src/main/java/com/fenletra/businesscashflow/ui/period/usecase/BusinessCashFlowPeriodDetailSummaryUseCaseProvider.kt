/*
 * Picks the summary use case for a summary type. Monthly goes to the injected monthly
 * implementation, while weekly and quarterly go to a private no-op object.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import java.time.ZonedDateTime
import javax.inject.Inject

class BusinessCashFlowPeriodDetailSummaryUseCaseProvider @Inject constructor(
    private val monthlyUseCase: BusinessCashFlowPeriodDetailMonthlySummaryUseCase
) {
    /**
     * The when has no else branch, so a new SummaryType value will not compile until it is mapped
     * here.
     */
    fun getUseCase(
        summaryType: BusinessCashFlowSummaryContract.SummaryType
    ): BusinessCashFlowPeriodDetailSummaryUseCase {
        return when (summaryType) {
            BusinessCashFlowSummaryContract.SummaryType.MONTHLY -> monthlyUseCase
            // Weekly and quarterly summaries always report an error
            BusinessCashFlowSummaryContract.SummaryType.WEEKLY -> NoOpBusinessCashFlowPeriodDetailUseCase
            BusinessCashFlowSummaryContract.SummaryType.QUARTERLY -> NoOpBusinessCashFlowPeriodDetailUseCase
        }
    }

    /**
     * A stateless singleton that ignores every argument and returns Error at once without loading
     * data; its return type is narrowed to Error.
     */
    private data object NoOpBusinessCashFlowPeriodDetailUseCase :
        BusinessCashFlowPeriodDetailSummaryUseCase {
        override suspend fun getPeriodDetailSummary(
            periodDetailKey: String?,
            periodDetailType: PeriodDetailType,
            summaryFromDate: ZonedDateTime?,
            summaryToDate: ZonedDateTime?
        ): BusinessCashFlowPeriodDetailSummaryResult.Error {
            return BusinessCashFlowPeriodDetailSummaryResult.Error
        }
    }
}
