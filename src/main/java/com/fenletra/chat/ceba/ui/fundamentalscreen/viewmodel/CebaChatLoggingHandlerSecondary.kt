/*
 * Coroutine exception handler that only logs the uncaught throwable through Timber under a fixed
 * tag; nothing is rethrown, retried or changed in state.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class CebaChatLoggingHandlerSecondary : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("Ceba_Chat").e(exception)
    }
}
