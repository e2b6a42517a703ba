package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for a changed from-account: hides the progress dialog, marks the payment as not NPP eligible
 * and logs the error.
 */
class FromAccountChangedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PaymentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * This resets the view and reports ineligibility, so a failed account change never leaves an
     * earlier eligible result.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.updateViewState(FromAccountChangedStateUpdate)
        // After a failure, eligibility is set to false rather than left unknown.
        model.fireEvent(PaymentDetailsEvent.SetNppEligibility(false))
        Timber.tag(PaymentDetailsViewModel.LOG_TAG).e(exception)
    }
}
