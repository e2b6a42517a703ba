package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for AEM requests: hides the progress dialog and logs the error.
 */
class AemExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val model: PaymentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs only for uncaught failures in coroutines that carry this handler, so the dialog is not
     * left showing.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.updateViewState(AemStateUpdate)
        // The error is logged after the state update, so the dialog is hidden before logging.
        Timber.tag(PaymentDetailsViewModel.LOG_TAG).e(exception)
    }
}
