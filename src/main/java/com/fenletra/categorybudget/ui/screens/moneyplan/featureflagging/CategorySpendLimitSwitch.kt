/*
 * Three boolean checks, one per feature, that callers query to choose category-budget behaviour.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging

interface CategorySpendLimitSwitch {
    fun isTransactionCategoriesMigrationEnabled(): Boolean
    fun isSimplifyCategoryBudgetOnboardingEnabled(): Boolean
    fun isCategoryDrillDownUpliftEnabled(): Boolean
}
