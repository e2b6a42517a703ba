/*
 * Exposes the cash flow invalidator as a CycleAlignedDataCacheInvalidator qualified with
 * CashFlowCacheInvalidator in the singleton component. Code that injects the qualified interface
 * therefore gets the class that posts the budget-cycle change event to the cash flow cache
 * lifetime.
 */
package com.fenletra.moneymanagement.cashflow.business.cache.di

import com.fenletra.moneymanagement.cashflow.business.cache.CashFlowCycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CashFlowCacheInvalidator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CacheInvalidatorModule {
    @Provides
    @CashFlowCacheInvalidator
    fun provideCashFlowCycleAlignedDataCacheInvalidator(
        invalidator: CashFlowCycleAlignedDataCacheInvalidator
    ): CycleAlignedDataCacheInvalidator {
        return invalidator
    }
}
