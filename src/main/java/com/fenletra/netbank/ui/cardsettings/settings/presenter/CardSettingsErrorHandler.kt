/*
 * Coroutine exception handler that reports card settings failures through the presenter it was
 * built with.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CardSettingsErrorHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val presenter: CardSettingsPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The dialog is hidden before the type is checked, so it closes for every throwable; one
        // that is neither a cancellation nor an Exception is not logged.
        presenter.view.hideProgressDialog()
        when (exception) {
            is CancellationException -> {
                Timber.d(exception)
            }
            is Exception -> {
                Timber.e(exception)
                presenter.showErrorDialog()
            }
        }
    }
}
