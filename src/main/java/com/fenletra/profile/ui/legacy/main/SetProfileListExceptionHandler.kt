/*
 * Logs any uncaught coroutine exception that reaches it at error level through Timber, with a
 * message about setting the profile list; nothing else happens.
 */
package com.fenletra.profile.ui.legacy.main

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

internal class SetProfileListExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Could not set profile settings list")
    }
}
