/*
 * Fetches a cycle's cash-flow summary by reading the user's cycle settings and passing them, with
 * the requested dates and period, to one repository call. MonthlySummaryMapper then turns the raw
 * response into CashFlowSummaryContent, together with the prediction flag.
 */
package com.fenletra.moneymanagement.cashflow.business.monthlysummary

import com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper.MonthlySummaryMapper
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import javax.inject.Inject

class MonthlySummaryUseCaseImpl @Inject constructor(
    private val repository: CashFlowRepository,
    private val cashFlowMapper: MonthlySummaryMapper,
    private val cycleSettingsUseCase: CycleSettingsUseCase
) : MonthlySummaryUseCase {

    override suspend fun retrieveCashFlowCycleSummary(
        startDate: String?,
        endDate: String?,
        period: String?
    ): CashFlowSummaryContent {
        val cycleSettings = cycleSettingsUseCase.getCycleSettings()
        val cycleFrequency = cycleSettings?.frequency?.value
        val resetDateAlias = cycleSettings?.resetDate

        // Null start or end dates are sent as empty strings, and the period is passed unchanged as
        // the selected cycle.
        val response = repository.fetchCashFlowCycleSummary(
            startDate = startDate.orEmpty(),
            endDate = endDate.orEmpty(),
            selectedCycle = period,
            cycleFrequency = cycleFrequency,
            resetDateAlias = resetDateAlias
        )

        // When there are no cycle settings, the mapper receives a null prediction flag.
        return cashFlowMapper.mapToCashFlowSummaryContent(
            dataModel = response,
            isPredicated = cycleSettings?.isPredicted
        )
    }
}
