/*
 * Acts as a coroutine exception handler element: any uncaught exception from a coroutine launched
 * with it is logged as a Timber warning and not rethrown.
 */
package com.fenletra.travelbooking.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class TravelBookingExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        Timber.w(exception)
    }
}
