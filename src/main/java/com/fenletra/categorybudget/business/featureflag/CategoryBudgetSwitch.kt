package com.fenletra.categorybudget.business.featureflag

/**
 * An interface for feature flags related to this module.
 */
interface CategoryBudgetSwitch {

    /**
     * Both flags are asked for at call time, with no stored value here.
     */
    fun isCategoryDrillDownUpliftEnabled(): Boolean

    fun isTransactionCategoriesMigrationEnabled(): Boolean
}
