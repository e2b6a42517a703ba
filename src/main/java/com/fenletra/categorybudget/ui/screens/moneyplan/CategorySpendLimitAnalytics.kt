package com.fenletra.categorybudget.ui.screens.moneyplan

/**
 * Contract for reporting tile clicks on the spend tab of the category budget screen.
 */
interface CategorySpendLimitAnalytics {
    /**
     * Tracks a tile click interaction on the spend tab
     */
    fun trackInteraction(formType: String? = null, tileClickState: String, tileState: String)
}
