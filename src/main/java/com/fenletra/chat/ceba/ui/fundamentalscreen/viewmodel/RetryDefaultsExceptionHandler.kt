/*
 * Coroutine exception handler that logs an uncaught failure through Timber, then calls
 * ChatUtils.setDefaultValuesToRetry on the shared utility state.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import com.fenletra.chat.ceba.ui.utils.ChatUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class RetryDefaultsExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("Ceba_Chat").e(exception)
        // Re-initialise the retry values after an exception
        ChatUtils.setDefaultValuesToRetry()
    }
}
