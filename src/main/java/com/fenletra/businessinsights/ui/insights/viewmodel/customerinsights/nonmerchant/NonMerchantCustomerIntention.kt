package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant

import com.fenletra.core.viewmodel.Intention

/**
 * Actions the non-merchant customer screen sends to its view model.
 */
sealed interface NonMerchantCustomerIntention : Intention {

    /**
     * Initiator when user clicks on 'view terminals' button.
     *
     * @param link url of website to view terminals
     */
    data class OnExploreTerminalClick(val link: String) : NonMerchantCustomerIntention
}
