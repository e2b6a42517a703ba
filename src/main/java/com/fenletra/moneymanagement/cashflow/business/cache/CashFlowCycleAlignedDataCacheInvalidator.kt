/*
 * Adapts the cycle-settings cache-clearing contract to cash flow data: clearing posts a
 * BudgetCycleFrequencyChange event to CashFlowCacheLifetime, which decides how the cached data is
 * dropped, instead of removing entries here.
 */
package com.fenletra.moneymanagement.cashflow.business.cache

import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheEvent
import com.fenletra.moneymanagement.cashflow.data.cache.CashFlowCacheLifetime
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleAlignedDataCacheInvalidator
import javax.inject.Inject

class CashFlowCycleAlignedDataCacheInvalidator @Inject constructor(
    private val cashFlowCacheLifetime: CashFlowCacheLifetime
) : CycleAlignedDataCacheInvalidator {
    override fun clearCache() {
        cashFlowCacheLifetime.notifyInvalidationEvent(CashFlowCacheEvent.BudgetCycleFrequencyChange)
    }
}
