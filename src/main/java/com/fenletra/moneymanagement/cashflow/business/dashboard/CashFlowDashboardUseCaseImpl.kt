/*
 * Builds dashboard cash-flow summaries by fetching raw data from the repository and passing it
 * through one shared mapper. The cycle summary reads cycle settings from cache first and, when
 * none are cached, delegates to the calendar-month summary, so both paths return the same content
 * type.
 */
package com.fenletra.moneymanagement.cashflow.business.dashboard

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.mapper.MonthlySummaryMapper
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase

import java.time.LocalDate
import javax.inject.Inject

internal class CashFlowDashboardUseCaseImpl @Inject constructor(
    private val repository: CashFlowRepository,
    private val mapper: MonthlySummaryMapper,
    private val cycleSettingsUseCase: CycleSettingsUseCase,
) : CashFlowDashboardUseCase {
    /**
     * For a date on the 15th, returns the 1st of that month as an ISO yyyy-MM-dd string, used as
     * the monthly range start.
     */
    private fun getFirstDayOfCurrentMonth(currentDate: LocalDate): String = currentDate.withDayOfMonth(1).toString()

    /**
     * Moves that first-of-month start back one year, so the range holds twelve prior months plus
     * the current month to date.
     */
    private fun getFirstDayOfLastYearCurrentMonth(currentDate: LocalDate): String = currentDate.withDayOfMonth(1).minusYears(1).toString()

    override suspend fun retrieveCashFlowCycleSummary(currentDate: LocalDate): CashFlowSummaryContent {
        val cycleSettings = cycleSettingsUseCase.getCycleSettingsFromCache()

        // Without cached cycle settings, fall back to the calendar month summary
        return if (cycleSettings == null) {
            retrieveMonthlySummary(currentDate)
        } else {
            // Requests the custom cycle type with the cached frequency, possibly null, and reset
            // date over that year-long span.
            val fetchCashFlowCycleSummary = repository.fetchCashFlowCycleSummary(
                startDate = getFirstDayOfLastYearCurrentMonth(currentDate),
                endDate = currentDate.toString(),
                selectedCycle = SummaryFrequency.Custom().value,
                cycleFrequency = cycleSettings.frequency?.value,
                resetDateAlias = cycleSettings.resetDate
            )

            mapper.mapToCashFlowSummaryContent(fetchCashFlowCycleSummary)
        }
    }

    override suspend fun retrieveMonthlySummary(currentDate: LocalDate): CashFlowSummaryContent {
        val fetchMonthlySummary = repository.fetchMonthlySummary(
            startDate = getFirstDayOfCurrentMonth(currentDate),
            endDate = currentDate.toString()
        )

        return mapper.mapToCashFlowSummaryContent(fetchMonthlySummary)
    }
}
