/*
 * Declares two suspending category queries for a CategoryType. One returns a list of
 * CategoryBaseItem for a date and period. The other returns a PeriodSummaryData for a given
 * Period.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.Period
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.PeriodSummaryData

interface CategoryDetailedSummaryUseCase {
    suspend fun retrieveAggregateCategoryList(
        forDate: String,
        categoryType: CategoryType,
        period: String,
        accountHash: String? = null
    ): List<CategoryBaseItem>

    /**
     * Callers choose whether an average is included, and may omit accountHash, which then defaults
     * to null.
     */
    suspend fun retrieveSpendCycleSummary(
        transactionPeriod: Period,
        period: String,
        categoryType: CategoryType,
        includeAverage: Boolean,
        accountHash: String? = null
    ): PeriodSummaryData
}
