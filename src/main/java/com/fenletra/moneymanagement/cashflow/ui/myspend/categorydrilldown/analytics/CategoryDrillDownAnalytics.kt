/*
 * Declares the four analytics events of the category drill-down screen; each takes the category
 * type and an aggregateView flag that an implementation may use to decide whether to send
 * anything.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType

interface CategoryDrillDownAnalytics {

    fun trackCategoryClick(categoryType: CategoryType, aggregateView: Boolean)

    fun trackCategoryDrillDownLoadFailed(categoryType: CategoryType, aggregateView: Boolean)

    fun trackCategoryDrillDownPage(categoryType: CategoryType, category: String, aggregateView: Boolean)

    fun trackClickOnTransaction(categoryType: CategoryType, aggregateView: Boolean)

}
