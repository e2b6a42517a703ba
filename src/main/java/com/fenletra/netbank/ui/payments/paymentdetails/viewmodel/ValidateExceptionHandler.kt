package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for validation: hides the progress dialog, shows the payment error dialog and logs the error.
 */
class ValidateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val model: PaymentDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The progress dialog is hidden before the error dialog is shown, so both are never visible
     * together.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.updateViewState(ValidateStateUpdate)
        model.fireEvent(PaymentDetailsEvent.ShowPaymentErrorDialog())
        // Logging comes last, so the user sees the error dialog even if logging is slow.
        Timber.tag(PaymentDetailsViewModel.LOG_TAG).e(exception)
    }
}
