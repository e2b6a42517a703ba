/*
 * When the copy-fetch coroutine fails, sets the presenter's lostDamagedResultContent to the
 * content provider's local copy so lost/damaged result screens still have text, then logs the
 * exception with Timber.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class AemApiExceptionHandler(private val presenter: CardDamagedPresenter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.run {
            lostDamagedResultContent = contentProvider.getLocalLostDamagedCopy()
        }

        Timber.e(exception)
    }
}
