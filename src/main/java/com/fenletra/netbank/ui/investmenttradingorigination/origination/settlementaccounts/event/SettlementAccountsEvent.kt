/*
 * One-off commands the view model sends to the view: show a dialog, open a link or a page, or show
 * an error. It is a sealed interface, so a `when` over its cases can be exhaustive.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event

import com.fenletra.core.viewmodel.Event

sealed interface SettlementAccountsEvent : Event {

    /**
     * This is a plain class, so two instances with the same text are still unequal. Any of its
     * text fields may be null.
     */
    class ShowCantSeeYourAccountInformation (
        val title: String?,
        val body: String?,
        val buttonText: String?,
    ) : SettlementAccountsEvent

    data class NavigateToDeeplink(
        val url: String?,
    ) : SettlementAccountsEvent

    object ShowNoAccountSelectedDialog : SettlementAccountsEvent

    data class NavigateToShareInfo(
        val pageNumber: Int,
    ) : SettlementAccountsEvent

    object NavigateToInvestmentTradingDocuments : SettlementAccountsEvent

    data object ShowRecoverableError : SettlementAccountsEvent

    object ShowGenericError : SettlementAccountsEvent
}
