/*
 * Runs this screen's flow from its launch Uri. The flow reads the application number and, when the
 * feature switch allows, the offer code. It then requires login, chooses the experiment or
 * standard path by experiment variant, loads content and checks consent. Every network call shows
 * a progress dialog, hides it in both onSuccess and onError, and turns failures into view error
 * dialogs. The presenter stores neither the application number nor the offer code; they pass
 * through each call and come back through view callbacks, dialog bundles or activity results.
 */
package com.fenletra.netbank.ui.homein.cvp

import android.net.Uri
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.models.ConsentStatus
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import com.fenletra.netbank.ui.homein.featureflagging.HomeInFeatureSwitch
import com.fenletra.netbank.utils.UiAuthTools
import javax.inject.Inject

class HomeInCVPPresenter @Inject constructor(
    private val authTools: UiAuthTools,
    private val homeInManager: HomeInManager,
    private val analytics: HomeInAnalytics.Cvp,
    private val homeInFeatureSwitch: HomeInFeatureSwitch
) : BaseMvpPresenter<HomeInCVPView>() {

    /**
     * Used on the experiment path once its content has loaded. onGetStartedClicked runs the same
     * request and handling inline.
     */
    private fun checkConsent(applicationNumber: String, offerCode: String?) {
        view.forceShowProgressDialog()

        subscribe(
            single = homeInManager.retrieveConsent(applicationNumber),
            onSuccess = { result ->
                view.hideProgressDialog()

                handleRetrieveConsentResponses(applicationNumber, result, offerCode)
            },
            onError = {
                view.hideProgressDialog()

                view.showRetrieveConsentError()
            }
        )
    }

    /**
     * Null data always means an error, even when the result is successful. With data, a successful
     * result routes by consent: consented goes to the consented screen; not consented with variant
     * "experiment_group" goes to showExperimentCvp; any other variant goes to showConsent. An
     * unsuccessful result with data also shows the error.
     */
    private fun handleRetrieveConsentResponses(applicationNumber: String, result: Result<ConsentStatus, ReasonStatus>, offerCode: String?) {
        result.data?.let { consentStatus ->
            when {
                result.isSuccessful -> {
                    if (consentStatus.hasConsented) {
                        view.showHasConsented(applicationNumber)
                    } else if (homeInManager.getExperimentVariant() == "experiment_group") {
                        view.showExperimentCvp(applicationNumber, offerCode)
                    } else {
                        view.showConsent(applicationNumber, offerCode)
                    }
                }
                else -> {
                    view.showRetrieveConsentError()
                }
            }
        } ?: run {
            view.showRetrieveConsentError()
        }
    }

    /**
     * The loaded content goes straight to showCVP. Any failure offers a retry that carries the
     * same application number and offer code.
     */
    private fun retrieveContent(applicationNumber: String, offerCode: String?) {
        view.forceShowProgressDialog()

        subscribe(
            single = homeInManager.retrieveContent(),
            onSuccess = { homeInContent ->
                view.hideProgressDialog()
                view.showCVP(applicationNumber, homeInContent, offerCode)
            },
            onError = {
                view.hideProgressDialog()

                view.showRetrieveContentError(applicationNumber, offerCode)
            }
        )
    }

    /**
     * The loaded experiment content is not passed to the view. Success only leads to the consent
     * check, so experiment users skip the content screen.
     */
    private fun retrieveExperimentContent(applicationNumber: String, offerCode: String?) {
        view.forceShowProgressDialog()

        subscribe(
            single = homeInManager.retrieveExperimentContent(),
            onSuccess = { homeInExperimentContent ->
                view.hideProgressDialog()

                checkConsent(applicationNumber, offerCode)
            },
            onError = {
                view.hideProgressDialog()

                view.showRetrieveContentError(applicationNumber, offerCode)
            }
        )
    }

    fun onCreate(data: Uri?) {
        val applicationNumber: String? = data?.getQueryParameter("applicationNumber")
        // With the switch off the offer code is null, even when the Uri contains one.
        val offerCode: String? = if (homeInFeatureSwitch.isHomeInOfferCodeEnabled()) data?.getQueryParameter("OfferCode") else null
        // The checks run in order. A missing application number wins over the login check. An
        // unauthenticated user goes to login before any request is made. onView analytics fire
        // only on the standard path.
        when {
            applicationNumber == null -> {
                view.showGenericErrorAlertDialog()
            }
            !authTools.userIsAuthenticated() -> {
                view.preAuthenticateUser()
            }
            homeInManager.getExperimentVariant() == "experiment_group" -> {
                retrieveExperimentContent(applicationNumber, offerCode)
            }
            else -> {
                analytics.onView()

                retrieveContent(applicationNumber, offerCode)
            }
        }
    }

    fun onGetStartedClicked(applicationNumber: String, offerCode: String?) {
        analytics.onGetStartedClicked()

        // Without step-up, the step-up screen opens and onUserSteppedUp continues the flow once it
        // returns RESULT_OK.
        if (!authTools.userIsSteppedUp()) {
            view.preStepUpUser(applicationNumber)
        } else {
            view.forceShowProgressDialog()

            subscribe(
                single = homeInManager.retrieveConsent(applicationNumber),
                onSuccess = { result ->
                    view.hideProgressDialog()

                    handleRetrieveConsentResponses(applicationNumber, result, offerCode)
                },
                onError = {
                    view.hideProgressDialog()

                    view.showRetrieveConsentError()
                }
            )
        }
    }

    fun onRetrieveConsentErrorOkClicked() {
        view.finish()
    }

    fun onRetrieveContentErrorOkClicked() {
        view.finish()
    }

    /**
     * The application number may be null here because it is read back from the dialog bundle. The
     * variant is checked again on each retry.
     */
    fun onRetrieveContentErrorTryAgainClicked(applicationNumber: String?, offerCode: String?) {
        when {
            applicationNumber == null -> {
                view.showGenericErrorAlertDialog()
            }
            homeInManager.getExperimentVariant() == "experiment_group" -> {
                retrieveExperimentContent(applicationNumber, offerCode)
            }
            else -> {
                retrieveContent(applicationNumber, offerCode)
            }
        }
    }

    /**
     * After a successful step-up this opens the consent screen directly, without asking the server
     * for the consent status first.
     */
    fun onUserSteppedUp(applicationNumber: String?, offerCode: String?) {
        when (applicationNumber) {
            null -> {
                view.showGenericErrorAlertDialog()
            }
            else -> {
                view.showConsent(applicationNumber, offerCode)
            }
        }
    }
}
