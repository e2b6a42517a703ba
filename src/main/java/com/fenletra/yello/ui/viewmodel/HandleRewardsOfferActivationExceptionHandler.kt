package com.fenletra.yello.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Exception handler that notifies the viewModel when there is a problem when activating offer.
 *
 * @param model viewModel for notifying the state change in terms of activation error
 */
class HandleRewardsOfferActivationExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: LegacyYelloHubViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Updates the error message upon exception.
     *
     * @param context coroutine context
     * @param exception the exception thrown
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is logged before the model is told, so the stack trace is kept even if
        // updating the error state itself throws.
        Timber.e(exception, "Failed to activate offer")
        model.activationErrorMessage()
    }
}
