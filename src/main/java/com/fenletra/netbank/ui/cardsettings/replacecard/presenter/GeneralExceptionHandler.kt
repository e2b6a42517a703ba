/*
 * Fallback for the presenter's address and replacement coroutines: on any uncaught exception it
 * hides the progress dialog, shows the generic error alert and logs with Timber.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class GeneralExceptionHandler(private val presenter: CardDamagedPresenter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        with(presenter.view) {
            hideProgressDialog()
            showGenericErrorAlertDialog()
        }
        Timber.e(exception)
    }
}
