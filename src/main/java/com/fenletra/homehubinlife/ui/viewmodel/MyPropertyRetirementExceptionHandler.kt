/*
 * Catches uncaught exceptions from coroutines on the retirement screen and writes them to Timber
 * as errors, with no other handling.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The key comes from the caller. The retirement view model passes CoroutineExceptionHandler's
 * companion key.
 */
class MyPropertyRetirementExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
