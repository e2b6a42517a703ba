/*
 * Presenter for the payment mandate confirmation screen. When the screen loads, one coroutine
 * fetches the mandate content. A second coroutine waits for that fetch, then uses the action
 * result and the mandate status to pick one confirmation page. For that page it records an
 * analytics event and asks the view to fill its fields. The button handlers record analytics
 * before closing the page or opening the mandate hub.
 */
package com.fenletra.paymentmandates.ui.confirmationscreen.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.data.services.payments.dto.MandateStatus
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.confirmationscreen.view.ConfirmationScreenView
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfirmationScreenPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val contentPlaceholdersManager: ContentPlaceholdersManager,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<ConfirmationScreenView>(coroutineSupport) {

    /**
     * Handles failures in the page-selection coroutine by replacing the page with a generic error
     * alert, dismissing any progress dialog and logging the exception.
     */
    private val screenLoadingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        view.showGenericErrorAlertDialog()
        view.hideProgressDialog()
        Timber.e(exception)
    }

    /**
     * Failures while fetching content are only logged, so the page can still be built without
     * content.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    /**
     * Returns null for a null or empty format; otherwise placeholders are filled from the map,
     * which defaults to empty.
     */
    fun getContentStringFormat(contentFormat: String?, contentPlaceholdersMap: Map<String, String> = emptyMap()): String? =
        if (!contentFormat.isNullOrEmpty()) {
            contentPlaceholdersManager.replacePlaceholders(contentFormat, contentPlaceholdersMap)
        } else {
            null
        }

    /**
     * The action result is used only as analytics data; navigation is the same for every value.
     */
    fun onOkayGotItButtonClicked(actionResult: String) {
        analytics.trackOkGotItPressed(actionResult)
        view.closePage()
    }

    fun onClosePressed(actionResult: String) {
        analytics.trackCloseConfirmationPagePressed(actionResult)
        view.closePage()
    }

    fun onViewAllAgreementsButtonClicked(actionResult: String) {
        analytics.trackViewAllAgreementsPressed(actionResult)
        view.showMandateHub()
    }

    fun onLoad(actionResult: String, mandateStatus: MandateStatus) {
        val presenterScope = presenterScope
        view.setLoadingState(true)

        // Stays null when loading the content fails; the page is still shown once the job completes
        var paymentMandatesContent: PaymentMandatesContent? = null
        // The fetch runs in its own job so its failure goes to the logging-only handler rather
        // than the error dialog.
        val contentJob = presenterScope.launch(aemExceptionHandler) {
            // Awaiting straight after async makes the fetch effectively sequential inside this
            // job.
            paymentMandatesContent = async { model.getPaymentMandatesContent() }
                .await()
        }

        // The join below guarantees the content variable has been written, or left null, before
        // any page reads it.
        presenterScope.launch(screenLoadingExceptionHandler) {
            contentJob.join()
            // Authorise and decline results ignore the mandate status. Amendment results need
            // ACTIVE or SUSPENDED: for example, "authoriseAmendmentConfirmed" with any other
            // status falls through to the generic error, as does any unknown action result.
            when {
                actionResult == "authoriseConfirmed" -> loadAuthoriseConfirmationPage(paymentMandatesContent)
                actionResult == "declineConfirmed" -> loadDeclineConfirmationPage(paymentMandatesContent)
                actionResult == "authoriseAmendmentConfirmed" && mandateStatus == MandateStatus.ACTIVE -> loadActiveAuthoriseAmendmentConfirmationPage(paymentMandatesContent)
                actionResult == "authoriseAmendmentConfirmed" && mandateStatus == MandateStatus.SUSPENDED -> loadSuspendedAuthoriseAmendmentConfirmationPage(paymentMandatesContent)
                actionResult == "declineAmendmentConfirmed" && mandateStatus == MandateStatus.ACTIVE -> loadActiveDeclineAmendmentConfirmationPage(paymentMandatesContent)
                actionResult == "declineAmendmentConfirmed" && mandateStatus == MandateStatus.SUSPENDED -> loadSuspendedDeclineAmendmentConfirmationPage(paymentMandatesContent)
                else -> view.showGenericErrorAlertDialog()
            }
            // Loading stops after any branch, including the error branch, but not when a branch
            // throws; that case goes to the screen-loading handler instead.
            view.setLoadingState(false)
        }
    }

    private fun loadAuthoriseConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackAuthorisationConfirmationSuccessPage()
        view.initialiseAuthoriseConfirmationFields(paymentMandatesContent)
    }

    private fun loadDeclineConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackAuthorisationDeclineSuccessPage()
        view.initialiseDeclineConfirmationFields(paymentMandatesContent)
    }

    private fun loadActiveAuthoriseAmendmentConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackReauthorisationConfirmationSuccessPage()
        view.initialiseActiveAuthoriseAmendmentConfirmationFields(paymentMandatesContent)
    }

    /**
     * The active and suspended amendment pages record the same analytics event and differ only in
     * which view initialiser they call.
     */
    private fun loadSuspendedAuthoriseAmendmentConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackReauthorisationConfirmationSuccessPage()
        view.initialiseSuspendedAuthoriseAmendmentConfirmationFields(paymentMandatesContent)
    }

    private fun loadActiveDeclineAmendmentConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackReauthorisationDeclineSuccessPage()
        view.initialiseActiveDeclineAmendmentConfirmationFields(paymentMandatesContent)
    }

    private fun loadSuspendedDeclineAmendmentConfirmationPage(paymentMandatesContent: PaymentMandatesContent?) {
        analytics.trackReauthorisationDeclineSuccessPage()
        view.initialiseSuspendedDeclineAmendmentConfirmationFields(paymentMandatesContent)
    }

    /**
     * Forwards the merchant name so the view can build the amendment title; no analytics is
     * recorded here.
     */
    fun onInitialiseAuthoriseAmendmentFields(paymentMandatesContent: PaymentMandatesContent?, merchantName: String) {
        view.initialiseReauthoriseTitleField(paymentMandatesContent, merchantName)
    }

    fun onInitialiseDeclineAmendmentFields(paymentMandatesContent: PaymentMandatesContent?, merchantName: String) {
        view.initialiseReauthoriseDeclineTitleField(paymentMandatesContent, merchantName)
    }
}
