/*
 * Context element that logs any uncaught coroutine exception at error level through Timber with an
 * app-profile-switch message, without rethrowing or recovering.
 */
package com.fenletra.profile.ui.legacy.main

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

internal class SwitchAppProfileExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Unable to switch app profile")
    }
}
