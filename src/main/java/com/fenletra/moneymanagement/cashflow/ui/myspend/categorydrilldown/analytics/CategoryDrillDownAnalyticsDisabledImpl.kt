/*
 * Provides a no-op implementation of the drill-down analytics contract, so a caller can hold the
 * contract while sending no events.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

/**
 * Each override has an empty body, so every call is discarded and its arguments are never read.
 */
object CategoryDrillDownAnalyticsDisabledImpl : CategoryDrillDownAnalytics {

    override fun trackCategoryClick(categoryType: CategoryType, aggregateView: Boolean) { }

    override fun trackCategoryDrillDownLoadFailed(categoryType: CategoryType, aggregateView: Boolean) { }

    override fun trackCategoryDrillDownPage(categoryType: CategoryType, category: String, aggregateView: Boolean) { }

    override fun trackClickOnTransaction(categoryType: CategoryType, aggregateView: Boolean) { }

}
