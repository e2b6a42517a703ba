/*
 * Dagger generates this factory, which builds the view model from the injected provider plus the
 * given starting insight.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SpendingInsightViewModelFactory {
    fun create(currentCycleInsight: SpendingInsight.CurrentCycleInsight): SpendingInsightViewModel
}
