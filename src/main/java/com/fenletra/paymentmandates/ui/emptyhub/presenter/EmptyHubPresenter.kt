/*
 * Drives the empty mandates hub screen: onLoad shows progress, fetches page content in one
 * coroutine and, in a second coroutine that waits for it, fills the view, hides progress and
 * records the page view. A failed content fetch is only logged, so the view is filled with null
 * content. A failure in the second coroutine shows a generic error alert. onFindOutMorePressed
 * records the press before opening the link.
 */
package com.fenletra.paymentmandates.ui.emptyhub.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.emptyhub.view.EmptyHubView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class EmptyHubPresenter @Inject constructor(
        private val analytics: PaymentMandatesAnalytics,
        private val model: PaymentMandatesModel,
        coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<EmptyHubView>(coroutineSupport) {

    /** Coroutine Contexts */
    private val screenLoadingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        view.showGenericErrorAlertDialog()
        // Hides progress as well, so the dialog shown at the start of onLoad does not remain after
        // a failure.
        view.hideProgressDialog()
        Timber.e(throwable)
    }

    private val aemExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        // Catch without interrupting page load.
        Timber.e(throwable)
    }

    /** Navigate user to 'Find out more' Web URL */
    fun onFindOutMorePressed(
            paymentMandatesContent: PaymentMandatesContent?
    ) {
        analytics.trackFindOutMorePressed()
        view.openFindOutMoreLink(paymentMandatesContent)
    }

    /** Load view elements. Initiate screen activity trackers. */
    fun onLoad() {
        view.showProgressDialog()

        // Shared between the two coroutines: written by the content job and read only after join.
        var paymentMandatesContent: PaymentMandatesContent? = null

        val contentJob = presenterScope.launch(aemExceptionHandler) {
            paymentMandatesContent = model.getPaymentMandatesContent()
        }

        presenterScope.launch(screenLoadingExceptionHandler) {
            contentJob.join()

            view.initialiseEmptyHubFields(
                    paymentMandatesContent = paymentMandatesContent,
            )

            view.hideProgressDialog()
            analytics.trackNewToPayToPage()
        }
    }
}
