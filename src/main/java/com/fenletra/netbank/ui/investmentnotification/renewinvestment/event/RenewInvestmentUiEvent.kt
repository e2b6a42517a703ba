/*
 * Declares the one-off UI events the renew investment screen can emit, each carrying a page key
 * and an interaction string.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class RenewInvestmentUiEvent : BaseUiEvent {
    data class GotoPreviousScreen(val pageKey: String, val interaction: String) :
        RenewInvestmentUiEvent()

    data class NavigateToTransactionHistory(val pageKey: String, val interaction: String) :
        RenewInvestmentUiEvent()
}
