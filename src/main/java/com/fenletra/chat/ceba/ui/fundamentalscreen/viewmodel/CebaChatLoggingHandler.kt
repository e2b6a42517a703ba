/*
 * Logs uncaught coroutine failures through Timber under a fixed tag, with no recovery or state
 * change.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Keyed as CoroutineExceptionHandler, so adding it to a context replaces any earlier handler
 * there.
 */
class CebaChatLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("Ceba_Chat").e(exception)
    }
}
