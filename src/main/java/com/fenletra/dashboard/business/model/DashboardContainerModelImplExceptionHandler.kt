/*
 * Coroutine context element that catches exceptions no coroutine handled and logs them through
 * Timber.
 */
package com.fenletra.dashboard.business.model

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The key passed in is the one the coroutine runtime looks up for exception handlers.
 */
internal class DashboardContainerModelImplExceptionHandler(key : CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
