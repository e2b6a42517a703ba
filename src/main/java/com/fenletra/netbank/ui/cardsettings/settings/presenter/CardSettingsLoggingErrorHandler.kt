/*
 * Coroutine exception handler that only logs; it holds no presenter, so the screen is left
 * unchanged.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CardSettingsLoggingErrorHandler constructor(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // There is no type check here, so cancellations are logged as errors too.
        Timber.e(exception)
    }
}
