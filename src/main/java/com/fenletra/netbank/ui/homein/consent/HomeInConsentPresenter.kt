/*
 * Decides what the consent screen shows and logs an analytics event for each user action. onCreate
 * shows consent only when there is a non-blank application number and content is available. Share
 * shows a progress dialog and retrieves customer details; whatever the outcome, the dialog is
 * hidden before moving on or showing the error.
 */
package com.fenletra.netbank.ui.homein.consent

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import com.fenletra.repository.customerdetails.CustomerDetailsRepository

internal class HomeInConsentPresenter(
    private val homeInManager: HomeInManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: HomeInAnalytics.Consent
) : BaseMvpPresenter<HomeInConsentView>() {

    fun onCreate(applicationNumber: String?, offerCode: String?) {
        // Checking for blank as well as null means "  " also counts as an error; in the else
        // branch the value is smart-cast to a non-null String.
        if (applicationNumber.isNullOrBlank()) {
            view.showGenericErrorAlertDialog()
        } else {
            val homeInContent = homeInManager.getContent()
            if (homeInContent == null) {
                view.showGenericErrorAlertDialog()
            } else {
                // The view event is logged only when consent is actually shown, not on either
                // error path.
                analytics.onView()
                view.showConsent(applicationNumber, homeInContent, offerCode)
            }
        }
    }

    fun onNotNowClicked() {
        analytics.onDontAgreeClicked()
        view.showManualRegistration()
    }

    fun onPrivacyPolicyClicked(url: String) {
        analytics.onPrivacyPolicyClicked()
        view.showDeepLink(url)
    }

    fun onShareClicked(applicationNumber: String, offerCode: String?) {
        analytics.onShareClicked()
        view.showProgressDialog()

        subscribe(
            customerDetailsRepository.retrieveCustomerDetails(),
            onSuccess = {
                view.hideProgressDialog()
                view.showConfirmCustomerDetails(applicationNumber, offerCode)
            },
            onError = {
                view.hideProgressDialog()
                view.showRetrieveCustomerDetailsError()
            }
        )
    }
}
