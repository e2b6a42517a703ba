/*
 * Declares the closed set of user and lifecycle inputs the customer details screen can send, some
 * carrying the data needed to act on them.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.event

import com.fenletra.core.viewmodel.Intention

sealed class CustomerDetailsIntention : Intention {
    /**
     * Every argument has a default, so FetchCustomerDetails() sends both flags as false and an
     * empty button text.
     */
    class FetchCustomerDetails(
        val fetchDetails: Boolean = false,
        val forceRefresh: Boolean = false,
        val clickedButtonText: String = ""
    ) : CustomerDetailsIntention()

    object OnBackClick : CustomerDetailsIntention()
    /**
     * Carries the link together with its analytics tag and whether data should be refreshed, so
     * one intention covers all three.
     */
    class OnLinkClick(
        val deepLink: String,
        val analyticsTag: String,
        val refreshData: Boolean
    ) : CustomerDetailsIntention()
    class OnNextConfirmationClick(val buttonText: String) : CustomerDetailsIntention()
    object OnErrorActionCloseClick : CustomerDetailsIntention()
    object OnErrorActionCTAClick : CustomerDetailsIntention()
    object OnErrorMissingTitleCloseClick : CustomerDetailsIntention()
    object OnErrorMissingTitleActionClick : CustomerDetailsIntention()
}
