/*
 * Lists the screen operations the presenter calls: toggling the Confirm button, showing progress
 * and errors, and navigating. Mobile and email are nullable because the customer details may be
 * absent or incomplete. An error in either the standard or the experiment branch leads to the same
 * generic error handling.
 */
package com.fenletra.netbank.ui.homein.contactdetails

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent

interface HomeInConfirmCustomerDetailsView : BaseMvpView {
    fun finish()
    fun hideConfirmButton()
    /**
     * Receives the non-null redirectUrl from a successful consent response.
     */
    fun redirectOffboarding(redirectUrl: String)
    fun showCallUs()
    fun showConfirmButton()
    fun showConfirmCustomerDetails(
        applicationNumber: String,
        homeInContent: HomeInContent,
        mobileNumber: String?,
        email: String?,
        offerCode: String?
    )

    fun showExperimentConfirmCustomerDetails(
        applicationNumber: String,
        homeInExperimentContent: HomeInExperimentContent,
        mobileNumber: String?,
        email: String?,
        offerCode: String?
    )

    fun showGiveConsentError()
    fun showIncompleteDetailsError()
    fun showOffboarding(applicationNumber: String)
    fun showRefreshCustomerDetailsError()
    fun showUpdateContactDetails()
    /**
     * Called after a successful retrieval to refresh the displayed contact values. By then the
     * presenter has already rejected a blank application number.
     */
    fun updateCustomerDetails(
        applicationNumber: String,
        mobileNumber: String?,
        email: String?,
        offerCode: String?
    )
}
