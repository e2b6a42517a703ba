/*
 * Drives the confirm-intercept screen for authorising a payment mandate. onLoad fetches screen
 * content and fills the view. The confirm button sends an authorisation request, then either opens
 * the confirmation screen or shows an error dialog. Each coroutine runs in presenterScope under a
 * CoroutineExceptionHandler that decides how a thrown failure surfaces. Failed results are mapped
 * to dialog text through an error-code lookup in the same content, with a generic alert as
 * fallback.
 */
package com.fenletra.paymentmandates.ui.confirmintercept.presenter

import androidx.core.os.bundleOf
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.confirmintercept.view.ConfirmInterceptView
import com.fenletra.paymentmandates.ui.mandatedetails.model.MandateDetailsDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfirmInterceptPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    private val meltaTecSessionManager: MeltaTecSessionManager,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<ConfirmInterceptView>(coroutineSupport) {

    /**
     * Passed as the mandateResult bundle value when authorisation succeeds.
     */
    private val applyAuthorisation = "authoriseConfirmed"

    /**
     * Used by onLoad's rendering coroutine; any throw hides the progress dialog and shows the
     * generic alert.
     */
    private val screenLoadingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.showGenericErrorAlertDialog()
        view.hideProgressDialog()
        Timber.e(throwable)
    }

    /**
     * Guards both the authorisation call and the error-dialog lookup, so a throw in either ends in
     * the generic alert.
     */
    private val errorDialogApiExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
        Timber.e(throwable)
    }

    /**
     * Content fetch failures are only logged, which leaves onLoad's data null instead of raising
     * an error.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    private fun confirmAuthorise(
        mandateId: String,
        mandateDetailsDisplayModel: MandateDetailsDisplayModel?
    ) {
        view.setLoadingState(true)

        presenterScope.launch(errorDialogApiExceptionHandler) {
            val sessionId = meltaTecSessionManager.sessionId

            val confirmAuthoriseResult = model.confirmAuthorise(sessionId, mandateId)
            handleConfirmResult(
                confirmAuthoriseResult,
                applyAuthorisation,
                mandateDetailsDisplayModel
            )
        }
    }

    private fun handleConfirmResult(
        confirmResult: Result<Nothing?, ReasonStatus>,
        mandateResult: String,
        mandateDetailsDisplayModel: MandateDetailsDisplayModel?
    ) {
        if (confirmResult.isSuccessful) {
            loadConfirmationScreen(mandateResult, mandateDetailsDisplayModel)
        } else {
            showErrorDialogFromErrorData(confirmResult.reason)
        }
    }

    private fun loadConfirmationScreen(
        mandateResult: String,
        mandateDetailsDisplayModel: MandateDetailsDisplayModel?
    ) {
        // The confirmation screen receives the display model, possibly null, and the outcome
        // string under these keys.
        val params = bundleOf(
            "mandateDetailsData" to mandateDetailsDisplayModel,
            "mandateResult" to mandateResult
        )

        view.showConfirmationScreen(params)
        view.setLoadingState(false)
    }

    private fun showErrorDialogFromErrorData(error: ReasonStatus) {
        presenterScope.launch(errorDialogApiExceptionHandler) {
            view.hideProgressDialog()

            val data = model.getPaymentMandatesContent()
            // The initializer still reads the parameter's error code, since the local is not yet
            // in scope. A missing content, map or entry gives null.
            val error = data?.agreementDetailsErrorDialog?.get(error.errorData.code)

            val title = error?.errorDialogTitle.orEmpty()
            val message = error?.errorDialogMessage.orEmpty()

            // Custom text is shown only when both parts are non-blank; a title with an empty
            // message falls back to the generic alert.
            when {
                title.isNotBlank() &&
                    message.isNotBlank() -> view.showErrorDialogView(title, message)
                else -> view.showGenericErrorAlertDialog()
            }
        }
    }

    fun onLoad() {
        view.setLoadingState(true)

        // Written by the first coroutine and read by the second, where join on job guarantees the
        // write or failure happened first.
        var data: PaymentMandatesContent? = null
        val job = presenterScope.launch(aemExceptionHandler) {
            data = async {
                return@async model.getPaymentMandatesContent()
            }.await()
        }

        presenterScope.launch(screenLoadingExceptionHandler) {
            job.join()

            // data is null here if the fetch threw, so the view must cope with missing content.
            view.initialiseConfirmInterceptFields(data)
            view.setLoadingState(false)
        }
    }

    fun onConfirmAuthoriseButtonClicked(
        mandateId: String?,
        mandateDetailsDisplayModel: MandateDetailsDisplayModel?
    ) {
        // Tracked on every press, even when mandateId is null and nothing else happens.
        analytics.trackConfirmAuthorisePressed()

        mandateId?.let {
            confirmAuthorise(it, mandateDetailsDisplayModel)
        }
    }

    fun onTermsAndConditionsLinkPressed() {
        analytics.trackTermsAndConditionsPressed()

        view.openTermsAndConditionsLink()
    }
}
