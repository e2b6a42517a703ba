/*
 * Coroutine exception handler for the quick-switch action that writes the failure to Timber at
 * error level and leaves the screen state as it is.
 */
package com.fenletra.yello.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Logs failures that happen while switching profile from Yello.
 */
class OnProfilesQuickSwitchClickedExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Nothing is rethrown, so a failed switch stays silent for the user.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Quick Switch: Couldn't switch profile from Yello")
    }
}
