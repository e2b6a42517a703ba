/*
 * Decides what the screen shows and where the user goes next. UiAuthTools answers the login and
 * step-up checks, HomeInManager supplies the screen content, and CustomerDetailsRepository is
 * queried before moving on to the confirm-details screen. Results go back through the view, and
 * analytics are recorded along the way. Every entry point that receives a nullable application
 * number shows the generic error when that number is null.
 */
package com.fenletra.netbank.ui.homein.experimentcvp

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import javax.inject.Inject

class HomeInExperimentCvpPresenter
@Inject
constructor(
    private val authTools: UiAuthTools,
    private val homeInManager: HomeInManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: HomeInAnalytics.ExperimentCvp,
) : BaseMvpPresenter<HomeInExperimentCvpView>() {

    // The checks run in order, so a missing application number wins over authentication, and only
    // an authenticated user gets content. A null result from getExperimentContent also ends in the
    // generic error, and analytics.onView is recorded only when content is shown.
    fun onCreate(applicationNumber: String?, offerCode: String?) {
        if (applicationNumber == null) {
            view.showGenericErrorAlertDialog()
        } else if (!authTools.userIsAuthenticated()) {
            view.preAuthenticateUser()
        } else {
            homeInManager.getExperimentContent()?.also {
                analytics.onView()
                view.showExperimentCVP(applicationNumber, it, offerCode)
            } ?: view.showGenericErrorAlertDialog()
        }
    }

    fun onCollectionNoticeClicked(url: String) {
        analytics.onCollectionNoticeClicked()
        view.showDeepLink(url)
    }

    // Consent is checked before analytics, so a tap without consent is not counted. A user who is
    // not stepped up is sent to step up, and onUserSteppedUp continues from there. Otherwise
    // customer details are retrieved, and only whether that succeeds or fails is used, not the
    // returned value.
    fun onContinueClicked(applicationNumber: String, offerCode: String?) {
        if (!view.checkConsent()) {
            view.showConsentError(applicationNumber)
        } else {
            analytics.onContinueClicked()
            if (!authTools.userIsSteppedUp()) {
                view.preStepUpUser(applicationNumber)
            } else {
                // call the backendService to get the customer details
                view.forceShowProgressDialog()
                subscribe(customerDetailsRepository.retrieveCustomerDetails(),
                    onSuccess = {
                        view.hideProgressDialog()
                        view.showConfirmCustomerDetails(applicationNumber, offerCode)
                    },
                    onError = {
                        view.hideProgressDialog()
                        view.showRetrieveCustomerDetailsError()
                    },
                )
            }
        }
    }

    fun onPrivacyPolicyClicked(url: String) {
        analytics.onPrivacyPolicyClicked()
        view.showDeepLink(url)
    }

    fun onRetrieveContentErrorOkClicked() {
        view.finish()
    }

    fun onRetrieveContentErrorTryAgainClicked(applicationNumber: String?, offerCode: String?) {
        if (applicationNumber != null) {
            retrieveExperimentContent(applicationNumber, offerCode)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    fun onUserSteppedUp(applicationNumber: String?, offerCode: String?) {
        if (applicationNumber != null) {
            view.showConfirmCustomerDetails(applicationNumber, offerCode)
        } else {
            view.showGenericErrorAlertDialog()
        }
    }

    private fun retrieveExperimentContent(applicationNumber: String, offerCode: String?) {
        // The progress dialog is hidden in both branches before the next screen or dialog appears.
        // An error shows the retry dialog again, and its Try again button leads back here.
        view.forceShowProgressDialog()
        subscribe(homeInManager.retrieveExperimentContent(),
            onSuccess = { homeInExperimentContent ->
                view.hideProgressDialog()
                view.showExperimentCVP(applicationNumber, homeInExperimentContent, offerCode)
            },
            onError = {
                view.hideProgressDialog()
                view.showRetrieveContentError(applicationNumber)
            },
        )
    }
}
