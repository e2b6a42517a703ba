/*
 * Loads category spending summaries from the cash-flow repository and turns the raw responses into
 * business models through the mapper. Each method reads the cycle settings, passes their frequency
 * and reset date to the matching repository call along with its own arguments, and returns the
 * mapper's result. No state is kept between calls.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary

import com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper.CategorySummaryMapper
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.Period
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.PeriodSummaryData
import com.fenletra.moneymanagement.cashflow.business.frequency.CASH_FLOW_SUMMARY_DATE_FORMAT
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import javax.inject.Inject

/**
 * Default [CategoryDetailedSummaryUseCase] implementation.
 */
internal class DefaultCategoryDetailedSummaryUseCase @Inject constructor(
    private val repository: CashFlowRepository,
    private val mapper: CategorySummaryMapper,
    private val cycleSettingsUseCase: CycleSettingsUseCase
) : CategoryDetailedSummaryUseCase {

    /**
     * Returns the category list for one date and period. The caller's forDate and categoryType
     * also go to the mapper, so the mapped items use the same values the repository was queried
     * with.
     */
    override suspend fun retrieveAggregateCategoryList(
        forDate: String,
        categoryType: CategoryType,
        period: String,
        accountHash: String?
    ): List<CategoryBaseItem> {
        // Cycle settings may be absent. In that case both frequency and resetDate go to the
        // repository as null rather than stopping the request.
        val cycleSettings = cycleSettingsUseCase.getCycleSettings()

        val response = repository.fetchAggregateCategoryList(
            forDate = forDate,
            transactionType = categoryType.type,
            viewType = period,
            frequency = cycleSettings?.frequency?.value,
            resetDate = cycleSettings?.resetDate,
            accountHash = accountHash
        )
        return mapper.mapToCategoryListItem(
            response = response,
            forDate = forDate,
            categoryType = categoryType
        )
    }

    /**
     * Builds the bar-chart summary for a date range.
     */
    override suspend fun retrieveSpendCycleSummary(
        transactionPeriod: Period,
        period: String,
        categoryType: CategoryType,
        includeAverage: Boolean,
        accountHash: String?
    ): PeriodSummaryData {
        // Both ends of the range are formatted with the same CASH_FLOW_SUMMARY_DATE_FORMAT, so
        // fromDate and toDate reach the repository as strings in one shared format.
        val transactionFromDate = transactionPeriod.fromDate.format(CASH_FLOW_SUMMARY_DATE_FORMAT)
        val transactionToDate = transactionPeriod.toDate.format(CASH_FLOW_SUMMARY_DATE_FORMAT)

        val cycleSettings = cycleSettingsUseCase.getCycleSettings()

        // includeAverage is passed to the repository as limitPeriod. Only the request changes with
        // it; the mapper below never receives it.
        val response = repository.fetchSummaryByTransactionType(
            fromDate = transactionFromDate,
            toDate = transactionToDate,
            transactionType = categoryType.type,
            limitPeriod = includeAverage,
            period = period,
            frequency = cycleSettings?.frequency?.value,
            resetDate = cycleSettings?.resetDate,
            accountHash = accountHash
        )
        return mapper.mapBarChartInfo(
            response = response,
            categoryType = categoryType
        )
    }

}
