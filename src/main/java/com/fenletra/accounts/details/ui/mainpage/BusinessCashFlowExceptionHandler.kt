/*
 * Coroutine exception handler registered under the given key; it only logs the uncaught exception
 * with Timber at error level, with a message saying the current profile state could not be read.
 */
package com.fenletra.accounts.details.ui.mainpage

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class BusinessCashFlowExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Could not get current profile state")
    }
}
