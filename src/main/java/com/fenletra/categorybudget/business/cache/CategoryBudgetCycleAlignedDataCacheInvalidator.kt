/*
 * Adapts the shared cycle-aligned cache-invalidation contract to this module by delegating to the
 * category spend-limit repository's cache clearing. Marked with the CategoryBudgetCacheInvalidator
 * qualifier so it can be requested by that qualifier.
 */
package com.fenletra.categorybudget.business.cache

import com.fenletra.categorybudget.data.repository.CategorySpendLimitRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.di.CategoryBudgetCacheInvalidator
import javax.inject.Inject

/**
 * Cache invalidator for Category Budget's cycle-aligned data.
 */
@CategoryBudgetCacheInvalidator
class CategoryBudgetCycleAlignedDataCacheInvalidator @Inject constructor(
    private val categorySpendLimitRepository: CategorySpendLimitRepository
) : CycleAlignedDataCacheInvalidator {

    override fun clearCache() {
        categorySpendLimitRepository.clearCaches()
    }
}
