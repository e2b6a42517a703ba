/*
 * Exposes the category budget invalidator in Hilt's singleton component as the shared
 * CycleAlignedDataCacheInvalidator type under the CategoryBudgetCacheInvalidator qualifier.
 */
package com.fenletra.categorybudget.business.di

import com.fenletra.categorybudget.business.cache.CategoryBudgetCycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CategoryBudgetCacheInvalidator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module providing the Category Budget cache invalidator.
 */
@Module
@InstallIn(SingletonComponent::class)
class CacheInvalidatorModule {

    @Provides
    @CategoryBudgetCacheInvalidator
    fun provideCategoryBudgetCycleAlignedDataCacheInvalidator(
        invalidator: CategoryBudgetCycleAlignedDataCacheInvalidator
    ): CycleAlignedDataCacheInvalidator = invalidator
}
