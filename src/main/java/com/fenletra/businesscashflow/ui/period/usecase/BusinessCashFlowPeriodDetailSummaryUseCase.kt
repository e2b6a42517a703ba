/*
 * Contract for loading the chart items of a period detail summary; both dates default to null,
 * which leaves the window to the implementation.
 */
package com.fenletra.businesscashflow.ui.period.usecase

import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import java.time.ZonedDateTime

interface BusinessCashFlowPeriodDetailSummaryUseCase {

    suspend fun getPeriodDetailSummary(
        periodDetailKey: String?,
        periodDetailType: PeriodDetailType,
        summaryFromDate: ZonedDateTime? = null,
        summaryToDate: ZonedDateTime? = null
    ): BusinessCashFlowPeriodDetailSummaryResult
}
