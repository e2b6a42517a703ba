/*
 * Defines the legacy drill-down analytics contract and the page, section, product and interaction
 * names its implementations share. Methods take a raw product id and a category name, and report
 * container pages, inner pages, load failures, navigation between pages and clicks.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.analytics.legacy

import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownTransactionsItem

const val SECTION_MYSPEND = "myspend"

/**
 * The click-tracking methods prefix the caller's product id with this value, as "FE016,:<id>", for
 * non-aggregate views.
 */
const val SPEND_TRACKER_PRODUCT_ID = "FE016"

const val SPEND_TRACKER_MILESTONE = "myspend"

const val PAGE_CATEGORY_DETAILS_ERROR = "category-details-fail"

const val PAGE_CATEGORY_DETAILS = "category-details"

const val PAGE_CATEGORY_DETAILS_EMPTY = "category-details-empty"

const val PAGE_TOTAL_VIEW_UNCATEGORISED_CREDITS = "total-view-uncategorised-credits"

const val PAGE_TOTAL_VIEW_INCOME_SUMMARY = "total-view-income-summary"

const val PAGE_TOTAL_VIEW_INCOME_ERROR = "total-view-income-error"

/**
 * Combined with a zero-padded two-digit position, so navPos 3 becomes "nav-03".
 */
const val INTERACTION_NAV_PREFIX = "nav-"

const val INTERACTION_TRANSACTION = "transaction-drilldown"

const val INTERACTION_CATEGORY_CHANGE = "change-category"

interface CategoryDrillDownLegacyAnalytics {

    /**
     * Default values declared here apply to callers using the interface type; overrides cannot
     * redeclare them.
     */
    fun onCategoryDrillDownContainerPageSelected(
        productId: String,
        categoryName: String,
        navPos: Int,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean = false
    )

    fun trackCategoryClick(productId: String, categoryName: String, aggregateView: Boolean)

    fun trackCategoryDrillDownContainerPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        uncategorisedCredits: Boolean = false
    )

    fun trackCategoryDrillDownContainerPageLoadFailed(productId: String, aggregateView: Boolean)

    /**
     * isEmpty selects the empty-state page name unless the implementation's flag order lets
     * another case win first.
     */
    fun trackCategoryDrillDownPage(
        productId: String,
        categoryName: String,
        aggregateView: Boolean,
        isEmpty: Boolean = false
    )

    fun trackCategoryDrillDownPageLoadFailed(productId: String, aggregateView: Boolean)

    fun trackClickOnTransaction(
        item: CategoryDrillDownTransactionsItem,
        productId: String,
        categoryName: String,
        aggregateView: Boolean
    )

}
