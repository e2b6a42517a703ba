package com.fenletra.netbank.ui.payments.paymentdetails.viewmodel

import com.fenletra.netbank.ui.payments.paymentdetails.events.PaymentDetailsEvent
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for loading the eligible accounts: shows the no eligible accounts error, hides the progress
 * dialog and logs the error.
 */
class AccountsLoadingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PaymentDetailsViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * The error event is fired before the progress dialog is hidden, the reverse of the other
     * handlers.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.fireEvent(PaymentDetailsEvent.ShowNoEligibleAccountsError)
        // The state update always resolves to the hidden progress dialog, whatever the current
        // state was.
        model.updateViewState(AccountsLoadingStateUpdate)
        Timber.tag(PaymentDetailsViewModel.LOG_TAG).e(exception)
    }
}
