/*
 * Logs uncaught coroutine exceptions at error level through Timber under a fixed message, and
 * takes no other action.
 */
package com.fenletra.profile.ui.legacy.main

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Keyed by CoroutineExceptionHandler, so it fills that single slot of a coroutine context.
 */
internal class ObserveProfileDeletedExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Could not observe profile deleted")
    }
}
