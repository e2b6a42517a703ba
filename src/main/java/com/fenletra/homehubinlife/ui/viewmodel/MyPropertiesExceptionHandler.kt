/*
 * Logs each uncaught coroutine exception through Timber at error level, and does nothing else with
 * it.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The caller picks the context key, and coroutines only look a handler up under
 * CoroutineExceptionHandler's own key.
 */
class MyPropertiesExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
