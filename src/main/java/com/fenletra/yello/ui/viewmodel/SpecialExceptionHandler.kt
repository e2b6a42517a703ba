package com.fenletra.yello.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Handles error whenever exception happens while running or before a coroutine job
 *
 * @param model viewModel for informing error happened
 */
internal class SpecialExceptionHandler(
    key: CoroutineExceptionHandler.Key, private val model: LegacyYelloHubViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * This logs at warning level and then lets the model show its generic error state, unlike
     * SpecialLogExceptionHandler, which only logs.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception)
        model.handleError()
    }
}
