package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight

/**
 * Builds a view model seeded with the insight to show before any refresh completes.
 */
interface SpendingInsightViewModelFactory {
    fun create(currentCycleInsight: SpendingInsight.CurrentCycleInsight): SpendingInsightViewModel
}
