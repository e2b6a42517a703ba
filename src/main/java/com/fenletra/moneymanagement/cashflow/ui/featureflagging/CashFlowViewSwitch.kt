/*
 * Declares cash flow view feature switches; implementations decide how each value is resolved.
 */
package com.fenletra.moneymanagement.cashflow.ui.featureflagging

interface CashFlowViewSwitch {
    val shouldShowSettingInCategorySummary: Boolean
    fun isCategoryDrillDownUpliftEnabled(): Boolean
    fun isTransactionCategoriesMigrationEnabled(): Boolean
    val isCashFlowViewAnalyticsV2Enabled: Boolean
}
