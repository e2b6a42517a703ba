/*
 * Screen states for the view to render: the singleton Loading, then Success with the row list, an
 * update flag and optional page content that defaults to null.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.ViewItem

sealed class SettlementAccountsState : ViewState {
    object Loading : SettlementAccountsState()
    data class Success(
        val shouldUpdateContent: Boolean,
        val viewItems: List<ViewItem>,
        val aemContent: TradingPageContent? = null
    ) : SettlementAccountsState()
}
