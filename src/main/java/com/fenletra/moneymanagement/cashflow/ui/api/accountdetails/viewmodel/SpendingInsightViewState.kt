/*
 * View states for the insight screen: Success carries the current-cycle insight to show, and Error
 * marks a failed refresh.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.api.accountdetails.SpendingInsight

interface SpendingInsightViewState : ViewState {
    data class Success(val insight: SpendingInsight.CurrentCycleInsight) : SpendingInsightViewState
    data object Error: SpendingInsightViewState
}
