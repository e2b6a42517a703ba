/*
 * Logs a failed profile switch with Timber at error level and changes no state.
 */
package com.fenletra.yello.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs failures that happen while switching profile from Yello.
 */
class ObserveAppProfileChangesExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The exception is only logged; the coroutine that failed is not retried and no UI is told.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Quick Switch: Couldn't switch profile from Yello")
    }
}
