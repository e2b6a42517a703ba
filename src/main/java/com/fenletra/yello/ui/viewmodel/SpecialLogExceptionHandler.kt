package com.fenletra.yello.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Handles error whenever exception happens while running or before a coroutine job
 */
internal class SpecialLogExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * This only logs at warning level and never reaches a model, so a failed coroutine here leaves
     * the UI unchanged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception)
    }
}
