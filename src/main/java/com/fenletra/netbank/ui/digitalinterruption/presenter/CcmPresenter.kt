/*
 * Drives the CCM interruption screen. getContent tracks a page view, shows a progress dialog,
 * fetches content for the given status on the IO dispatcher, and then gives the view either the
 * fetched content or its fallback content. Exceptions thrown in that coroutine go to a shared
 * handler that logs them and, while the scope is active, hides progress and shows a generic error.
 * The button methods only send analytics events, tagged with a context string derived from the
 * status value. The view is touched synchronously in getContent, so it must be attached before
 * that call.
 */
package com.fenletra.netbank.ui.digitalinterruption.presenter

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel
import com.fenletra.netbank.business.digitalinterruption.model.CcmInterruptionContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalytics
import com.fenletra.netbank.ui.digitalinterruption.utils.CcmStatus
import com.fenletra.netbank.ui.digitalinterruption.view.CcmView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class CcmPresenter(
    private val model: DigitalInterruptionResponseModel,
    private val analytics: DigitalInterruptionAnalytics,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<CcmView>(coroutineSupport) {

    /**
     * Set only after a fetch that succeeds with non-null data; a failed fetch leaves any earlier
     * value in place.
     */
    private var contentCopy: CcmInterruptionContent? = null

    /**
     * The handler may run off the main thread, so view updates are re-launched on the main
     * dispatcher and skipped once the presenter scope is cancelled; the error is logged either
     * way.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        if (presenterScope.isActive) {
            presenterScope.launch(dispatcherProvider.main) {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        }
        Timber.e(error)
    }

    fun getContent(ccmType: CcmStatus) {
        analytics.trackPage(getCcmContextValue(ccmType.value))

        view.forceShowProgressDialog()
        presenterScope.launch(exceptionHandler) {
            val result: Result<CcmInterruptionContent, ReasonStatus> = withContext(dispatcherProvider.io) {
                model.fetchCcmContent(
                    ccmType.aemNode
                )
            }

            val data = result.data

            // Hidden before branching so that both the content and the fallback outcomes dismiss
            // the dialog.
            view.hideProgressDialog()

            // Both checks are needed: a result flagged successful but carrying null data still
            // takes the fallback branch.
            if (result.isSuccessful && data != null) {
                contentCopy = data
                view.setUpViews(data)
            } else {
                Timber.w("Error decoding content fetched from AEM")
                view.setFallbackContent()
            }
        }
    }

    fun onPrimaryAction(ccmType: CcmStatus) {
        analytics.trackInteraction(id = "primary-cta", context = getCcmContextValue(ccmType.value))
    }

    fun onSecondaryAction(ccmType: CcmStatus) {
        analytics.trackInteraction(id = "secondary-cta", context = getCcmContextValue(ccmType.value))
    }

    fun trackCloseButtonInteraction(ccmType: CcmStatus) {
        analytics.trackInteraction(id = "close", context = getCcmContextValue(ccmType.value))
    }

    fun trackLogOffButtonInteraction(ccmType: CcmStatus) {
        analytics.trackInteraction(id = "logoff", context = getCcmContextValue(ccmType.value))
    }

    /**
     * Maps the raw status integer to an analytics context; for example, GRACE_PERIOD's value gives
     * "kyc-graceperiod", and any unlisted value yields null, which is passed to analytics as is.
     */
    private fun getCcmContextValue(ccmTypeValue: Int) =
        when (ccmTypeValue) {
            CcmStatus.GRACE_PERIOD.value -> {
                "kyc-graceperiod"
            }
            CcmStatus.DIGITAL_BLOCK.value -> {
                "kyc-digitalblock"
            }
            CcmStatus.TEMPORARY_EXEMPTION.value -> {
                "kyc-tempunlock"
            }
            CcmStatus.ACCOUNT_BLOCK.value -> {
                "kyc-accountstop"
            }
            CcmStatus.ACCOUNT_TEMPORARY_EXEMPTION.value -> {
                "kyc-temporaryaccess"
            }
            else -> {
                null
            }
        }
}
