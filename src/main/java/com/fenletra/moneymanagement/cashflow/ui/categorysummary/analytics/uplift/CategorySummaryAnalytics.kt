/*
 * Declares the tracking calls the category summary screens make: page loads and failures for each
 * category type, period and category selections by position, and three fixed button clicks.
 * Defaults let callers leave out the empty and single-account flags.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics.uplift

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

interface CategorySummaryAnalytics {

    fun trackPageLoad(categoryType: CategoryType, isEmpty: Boolean = false, isSingleAccount: Boolean = false)

    fun trackPageLoadFailed(categoryType: CategoryType)

    fun trackPeriodSelected(categoryType: CategoryType, selectedPosition: Int, isEmpty: Boolean = false)

    fun trackCategorySelected(categoryType: CategoryType, position: Int, categoryName: String?)

    fun trackGoToInvestingHubClick()

    fun trackReviewTransactionsClick()

    fun trackGoToCycleSettingsClick()
}
