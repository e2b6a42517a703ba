package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for the NPP eligibility check: marks the payment as not NPP eligible and logs the error.
 */
class NppEligibilitySetExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PaymentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The view state is not updated here, so any progress dialog showing stays as it is.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A failed check is reported as not eligible, the same result as for accounts that cannot
        // make PayID payments.
        model.fireEvent(PaymentDetailsEvent.SetNppEligibility(false))
        Timber.tag(PaymentDetailsViewModel.LOG_TAG).e(exception)
    }
}
