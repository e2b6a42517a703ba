package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant

import com.fenletra.core.viewmodel.Event

/**
 * One-off events sent from the non-merchant customer screen's view model to the UI.
 */
sealed interface NonMerchantCustomerEvent : Event {

    /**
     * Requests outside link to be opened up to explore terminal
     *
     * @param link url of website to view terminals
     */
    data class OpenExploreTerminalLink(val link: String) : NonMerchantCustomerEvent
}
