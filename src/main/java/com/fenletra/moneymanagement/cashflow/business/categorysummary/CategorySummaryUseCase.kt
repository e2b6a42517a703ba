/*
 * Declares suspending category-summary queries: two that return CategoryBaseItem lists, one keyed
 * by an aggregate view identifier and one by account, plus one that builds BarChartData over a
 * from/to date range at a given frequency.
 */
package com.fenletra.moneymanagement.cashflow.business.categorysummary

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.BarChartData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

interface CategorySummaryUseCase {

    suspend fun retrieveAggregateCategoryList(
        aggregateViewIdentifier: String,
        forDate: String,
        period: String,
        categoryType: CategoryType
    ): List<CategoryBaseItem>


    suspend fun retrieveAggregateMonthlyCategorySummaries(
        fromDate: String,
        toDate: String,
        frequency: String,
        categoryType: CategoryType
    ): BarChartData

    /**
     * Unlike the detailed-summary interface, accountHash here is required and cannot be null.
     */
    suspend fun retrieveCategoryList(
        accountIdentifier: String,
        forDate: String,
        period: String,
        categoryType: CategoryType,
        accountHash: String
    ): List<CategoryBaseItem>
}
