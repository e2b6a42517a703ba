package com.fenletra.categorybudget.business.di

import com.fenletra.categorybudget.business.cache.CategoryBudgetCycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CategoryBudgetCacheInvalidator

/**
 * Module providing the Category Budget cache invalidator.
 */
class CacheInvalidatorModule {

    /**
     * The qualifier lets this binding be picked apart from other modules' invalidators of the same
     * interface.
     */
    @CategoryBudgetCacheInvalidator
    fun provideCategoryBudgetCycleAlignedDataCacheInvalidator(
        invalidator: CategoryBudgetCycleAlignedDataCacheInvalidator
    ): CycleAlignedDataCacheInvalidator = invalidator
}
