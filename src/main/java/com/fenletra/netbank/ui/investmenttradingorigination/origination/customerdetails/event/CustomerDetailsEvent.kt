/*
 * Declares the closed set of one-off effects the customer details screen can emit, all of them
 * parameterless except GotoExternalBrowser, which carries a link.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event

import com.fenletra.core.viewmodel.Event

sealed class CustomerDetailsEvent : Event {
    object NavigateBack : CustomerDetailsEvent()
    class GotoExternalBrowser(val deepLink: String) : CustomerDetailsEvent()
    object NavigateToImportantDocuments : CustomerDetailsEvent()
    object NavigateToInvestmentSettlementAccounts : CustomerDetailsEvent()
    object ShowGenericError : CustomerDetailsEvent()
    /**
     * Being a data object, it gets a generated toString and equals, unlike the plain objects
     * above.
     */
    data object ShowRecoverableError : CustomerDetailsEvent()
}
