/*
 * Drives the screen where a customer checks their mobile number and email before giving consent to
 * onboard. onCreate chooses between the experiment and standard content and enables Confirm only
 * when both contact values are present. onConfirmClicked sends consent in a coroutine flow and
 * redirects on success. onUpdateClicked marks the cached details outdated, so the next onResume
 * fetches them again and refreshes the view.
 */
package com.fenletra.netbank.ui.homein.contactdetails

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.homein.HomeInOnboardingResponse
import com.fenletra.helix.services.customer.dto.CustomerDetails
import com.fenletra.helix.services.customer.dto.getMobileNumber
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.homein.manager.HomeInManager
import com.fenletra.netbank.business.homein.models.HomeInContent
import com.fenletra.netbank.business.homein.models.HomeInExperimentContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.homein.analytics.HomeInAnalytics
import com.fenletra.repository.customerdetails.CustomerDetailsRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HomeInConfirmCustomerDetailsPresenter(
    coroutineSupport: CoroutineSupport,
    private val homeInManager: HomeInManager,
    private val customerDetailsRepository: CustomerDetailsRepository,
    private val analytics: HomeInAnalytics.ConfirmCustomerDetails
) : BaseMvpPresenter<HomeInConfirmCustomerDetailsView>(coroutineSupport) {

    /**
     * Confirm needs both values non-empty. A present mobile with an email of "" or null hides the
     * button.
     */
    private fun checkAllowConfirm(mobileNumber: String?, email: String?) {
        if (mobileNumber.isNullOrEmpty() || email.isNullOrEmpty()) {
            view.hideConfirmButton()
        } else {
            view.showConfirmButton()
        }
    }

    /**
     * Emits one manager result, fetched on the io dispatcher, and launches it in presenterScope
     * without waiting. onCompletion hides the progress dialog on success and on failure alike.
     * Because catch comes after onEach, it also handles exceptions thrown while handling the
     * response.
     */
    private fun consentOnboarding(applicationNumber: String, offerCode: String?) = flow<Result<HomeInOnboardingResponse, ReasonStatus>> {
        emit(homeInManager.consentOnboarding(applicationNumber, offerCode))
    }
        .flowOn(dispatcherProvider.io)
        .onStart { view.showProgressDialog() }
        .onCompletion { view.hideProgressDialog() }
        .onEach { resp ->
            val url = resp.data?.redirectUrl

            // A missing data object and a missing redirectUrl both count as a failed consent.
            if (url == null) {
                view.showGiveConsentError()
            } else {
                view.redirectOffboarding(url)
            }
        }
        .catch { view.showGiveConsentError() }
        .launchIn(presenterScope)

    private fun showConfirmCustomerDetails(
        applicationNumber: String,
        content: HomeInContent,
        customerDetails: CustomerDetails?,
        offerCode: String?
    ) {
        view.showConfirmCustomerDetails(
            applicationNumber,
            content,
            customerDetails?.getMobileNumber(),
            customerDetails?.email,
            offerCode
        )
    }

    private fun showExperimentConfirmCustomerDetails(
        applicationNumber: String,
        content: HomeInExperimentContent,
        customerDetails: CustomerDetails?,
        offerCode: String?
    ) {
        view.showExperimentConfirmCustomerDetails(
            applicationNumber,
            content,
            customerDetails?.getMobileNumber(),
            customerDetails?.email,
            offerCode
        )
    }

    /**
     * A blank or null application number stops here, before any progress dialog is shown.
     */
    private fun updateCustomerDetails(applicationNumber: String?, offerCode: String?) {
        if (applicationNumber.isNullOrBlank()) {
            view.showGenericErrorAlertDialog()
            return
        }

        view.showProgressDialog()

        // The first lambda handles the retrieved details and the second handles a failed
        // retrieval. Both hide the progress dialog shown above.
        subscribe(
            customerDetailsRepository.retrieveCustomerDetails(),
            { customerDetails: CustomerDetails ->
                view.hideProgressDialog()
                val mobileNumber = customerDetails.getMobileNumber()
                // Button visibility is checked again against the fresh values, so an update that
                // fills in a missing email can enable Confirm.
                checkAllowConfirm(mobileNumber, customerDetails.email)
                view.updateCustomerDetails(
                    applicationNumber,
                    mobileNumber,
                    customerDetails.email,
                    offerCode
                )
            },
            {
                view.hideProgressDialog()
                view.showRefreshCustomerDetailsError()
            }
        )
    }

    fun onCallUsClicked() = view.showCallUs()

    fun onConfirmClicked(applicationNumber: String, offerCode: String?) {
        analytics.onConfirmClicked()
        // The analytics event is recorded before the consent request starts, so it fires even if
        // consent later fails.
        consentOnboarding(applicationNumber, offerCode)
    }

    fun onCreate(applicationNumber: String?, offerCode: String?) {
        if (applicationNumber.isNullOrBlank()) {
            view.showGenericErrorAlertDialog()
            return
        }

        // These are the repository's cached details and may be null. In that case both values are
        // null and Confirm stays hidden.
        val customerDetails = customerDetailsRepository.customerDetails
        // Runs before the content checks, so button visibility is set even when an error dialog
        // follows.
        checkAllowConfirm(
            customerDetails?.getMobileNumber(),
            customerDetails?.email
        )

        val variant = homeInManager.getExperimentVariant()
        // Only the exact variant "experiment_group" uses experiment content. Any other value,
        // including null, falls through to the standard content.
        if (variant == "experiment_group") {
            val experimentContent = homeInManager.getExperimentContent()
            if (experimentContent == null) {
                view.showGenericErrorAlertDialog()
                return
            }
            showExperimentConfirmCustomerDetails(
                applicationNumber,
                experimentContent,
                customerDetails,
                offerCode
            )
        } else {
            val content = homeInManager.getContent()
            if (content == null) {
                view.showGenericErrorAlertDialog()
                return
            }
            showConfirmCustomerDetails(applicationNumber, content, customerDetails, offerCode)
        }

        // Reached only when content was shown, because each error path returns early.
        analytics.onView()
    }

    /**
     * Closes the screen when the user declines to retry after a failed refresh.
     */
    fun onRefreshCustomerDetailsErrorOkClicked() = view.finish()

    fun onRefreshCustomerDetailsErrorTryAgainClicked(applicationNumber: String?, offerCode: String?) =
        updateCustomerDetails(applicationNumber, offerCode)

    fun onResume(applicationNumber: String?, offerCode: String?) {
        // This flag is set by onUpdateClicked, so returning from the update screen triggers a
        // fresh retrieval.
        if (customerDetailsRepository.isOutdated) {
            updateCustomerDetails(applicationNumber, offerCode)
        }
    }

    fun onUpdateClicked() {
        analytics.onUpdateDetailsClicked()
        // Marks the cache stale before leaving, so the onResume that follows reloads the details.
        customerDetailsRepository.isOutdated = true
        view.showUpdateContactDetails()
    }
}
