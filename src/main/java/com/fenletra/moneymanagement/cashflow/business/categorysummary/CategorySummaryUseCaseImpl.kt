/*
 * Serves category summaries by fetching raw data from the cash-flow repository and passing each
 * result, with the requested category type, through the mapper. Only the aggregate list path reads
 * cycle settings first, so the repository receives the current frequency and reset date. The
 * account list path and the bar chart path go straight to the repository.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary

import com.fenletra.moneymanagement.cashflow.business.categorysummary.mapper.CategorySummaryMapper
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import javax.inject.Inject

internal class CategorySummaryUseCaseImpl @Inject constructor(
    private val repository: CashFlowRepository,
    private val mapper: CategorySummaryMapper,
    private val cycleSettingsUseCase: CycleSettingsUseCase
) : CategorySummaryUseCase {

    private suspend fun fetchMappedCategoryListItems(
        forDate: String,
        categoryType: CategoryType,
    ): List<CategoryBaseItem> {
        // If no cycle settings are returned, the safe calls pass null for both frequency and
        // resetDate. The category type's own type value is sent as txnType.
        val cycleSettingsDetails = cycleSettingsUseCase.getCycleSettings()
        return repository.fetchAggregateCategoryList(
            forDate = forDate,
            txnType = categoryType.type,
            frequency = cycleSettingsDetails?.frequency?.value,
            resetDate = cycleSettingsDetails?.resetDate
        ).let { mapper.mapToCategoryListItem(it, forDate, categoryType) }
    }

    /**
     * Reuses the cycle-aware helper, so each call does a cycle settings lookup before the
     * repository fetch.
     */
    override suspend fun retrieveAggregateCategoryList(
        aggregateViewIdentifier: String,
        forDate: String,
        period: String,
        categoryType: CategoryType
    ): List<CategoryBaseItem> =
        fetchMappedCategoryListItems(forDate, categoryType)

    /**
     * Only the date range goes to the repository; categoryType is applied later, when the mapper
     * builds the chart.
     */
    override suspend fun retrieveAggregateMonthlyCategorySummaries(
        fromDate: String,
        toDate: String,
        frequency: String,
        categoryType: CategoryType
    ): BarChartData =
        repository.fetchMonthlySummary(
            fromDate,
            toDate
        ).let { mapper.mapToBarChartData(it, categoryType) }

    /**
     * Fetches by account hash and date without cycle settings, but maps through the same list
     * mapper as the aggregate path.
     */
    override suspend fun retrieveCategoryList(
        accountIdentifier: String,
        forDate: String,
        period: String,
        categoryType: CategoryType,
        accountHash: String
    ): List<CategoryBaseItem> =
        repository.fetchSpendTrackerCategoryList(
            accountHash = accountHash,
            date = forDate,
        ).let { mapper.mapToCategoryListItem(it, forDate, categoryType) }
}
