/*
 * Tracking contract for the category summary screen, covering page views, list load outcomes,
 * category taps, period picks and the review-transactions action. Most methods take the category
 * type, a product id and the display flag so an implementation can tag each event by screen.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.analytics

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryTransactionsItem
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

interface CategorySummaryAnalytics {
    fun trackCategoryClick(
        item: CategoryTransactionsItem,
        categoryType: CategoryType,
        productId: String,
        position: Int,
        shouldDisplayCategorySpend: Boolean
    )

    fun trackCategorySummaryListLoadFailed(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean
    )

    fun trackCategorySummaryListLoadSuccessfully(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean
    )

    fun trackCategorySummaryPage(
        categoryType: CategoryType,
        productId: String,
        shouldDisplayCategorySpend: Boolean
    )

    fun trackInteractionOnPeriodSelected(
        categoryType: CategoryType,
        productId: String,
        selectedPosition: Int,
        shouldDisplayCategorySpend: Boolean
    )

    /**
     * Takes no category, so an implementation has to choose the page to report on its own.
     */
    fun trackInteractionOnReviewTransactions()
}
