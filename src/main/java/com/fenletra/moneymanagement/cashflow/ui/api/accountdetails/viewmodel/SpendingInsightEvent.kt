/*
 * Declares the single UI event, which asks for a fresh insight load.
 */
package com.fenletra.moneymanagement.cashflow.ui.api.accountdetails.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

interface SpendingInsightEvent : BaseUiEvent {
    data object RefreshInsights : SpendingInsightEvent
}
