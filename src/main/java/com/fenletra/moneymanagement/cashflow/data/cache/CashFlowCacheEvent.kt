/*
 * CashFlowCache matches these invalidation events to decide which of its stores to clear. Any
 * other InvalidationEvent makes it clear all of them.
 */
package com.fenletra.moneymanagement.cashflow.data.cache

import com.fenletra.storage.cache.InvalidationEvent

internal sealed class CashFlowCacheEvent : InvalidationEvent {

    data object ChangeCategory : CashFlowCacheEvent()

    data object ReturnFromReceipt : CashFlowCacheEvent()

    data object UpdateAccountSetting : CashFlowCacheEvent()

    data object ExitCategorySummaryPage : CashFlowCacheEvent()

    data object BudgetCycleFrequencyChange : CashFlowCacheEvent()
}
