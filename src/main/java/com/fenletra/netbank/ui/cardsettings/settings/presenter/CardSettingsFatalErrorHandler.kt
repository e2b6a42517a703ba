/*
 * Coroutine exception handler that hides the progress dialog, logs cancellations at debug level
 * and other exceptions as errors, then shows the view's fatal error dialog for the latter.
 */
package com.fenletra.netbank.ui.cardsettings.settings.presenter

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CardSettingsFatalErrorHandler constructor(
    key: CoroutineExceptionHandler.Key,
    private val presenter: CardSettingsPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.view.hideProgressDialog()
        when (exception) {
            is CancellationException -> {
                Timber.d(exception)
            }
            is Exception -> {
                Timber.e(exception)
                // Unlike CardSettingsErrorHandler, this goes straight to the view rather than
                // through the presenter.
                presenter.view.showFatalErrorDialog()
            }
        }
    }
}
