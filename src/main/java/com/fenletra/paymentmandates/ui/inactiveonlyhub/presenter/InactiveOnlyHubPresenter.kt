package com.fenletra.paymentmandates.ui.inactiveonlyhub.presenter

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.paymentmandates.business.model.PaymentMandatesContent
import com.fenletra.paymentmandates.business.model.PaymentMandatesModel
import com.fenletra.paymentmandates.ui.analytics.PaymentMandatesAnalytics
import com.fenletra.paymentmandates.ui.inactiveonlyhub.view.InactiveOnlyHubView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class InactiveOnlyHubPresenter @Inject constructor(
    private val analytics: PaymentMandatesAnalytics,
    private val model: PaymentMandatesModel,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<InactiveOnlyHubView>(coroutineSupport) {

    /**
     * Used when showing the screen fails: it alerts the user and closes the progress dialog opened
     * in onLoad.
     */
    private val screenLoadingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        view.showGenericErrorAlertDialog()
        view.hideProgressDialog()
        Timber.e(exception)
    }

    /**
     * Content failures are only logged, and the screen still loads with null content.
     */
    private val aemExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
    }

    fun onLoad() {
        view.showProgressDialog()
        var paymentMandatesContent: PaymentMandatesContent? = null
        // Runs as its own job with its own handler, so a content failure never reaches the
        // screen-loading handler.
        val contentJob = presenterScope.launch(aemExceptionHandler) {
            paymentMandatesContent = async { model.getPaymentMandatesContent() }.await()
        }
        presenterScope.launch(screenLoadingExceptionHandler) {
            // join returns whether the content job succeeded or failed. After a failure
            // paymentMandatesContent stays null.
            contentJob.join()
            view.initialiseInactiveOnlyHubFields(paymentMandatesContent)
            view.hideProgressDialog()
            analytics.trackEmptyHubPage()
        }
    }

    fun onPastAgreementsButtonPressed() {
        analytics.trackEmptyHubPastAgreementsPressed()
        view.showPastAgreements()
    }
}
