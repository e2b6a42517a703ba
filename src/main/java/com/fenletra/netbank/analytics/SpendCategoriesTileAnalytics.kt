package com.fenletra.netbank.analytics

/**
 * Page name shared by the spend categories tracking calls.
 */
const val SPEND_CATEGORIES_PAGE_NAME = "spend-categories"
const val INT_ADD_ACCOUNT = "add-account"

/**
 * Tile positions identify where on the Dashboard the action happened.
 */
interface SpendCategoriesTileAnalytics {
    /**
     * Track user click on Add Account action on a tile.
     */
    fun trackAddAccount(interaction: String, position: Int)

    fun trackSpendCategoryClick(categoryIdentifier: String, position: Int)

    fun trackUserClickedToNavigateToCashFlowView(tilePosition: Int)
}
