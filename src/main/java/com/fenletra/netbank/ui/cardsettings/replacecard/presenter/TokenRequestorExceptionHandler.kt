/*
 * Handler for replaceCard's token lookup: on failure it hides that step's dialog and goes on to
 * processReplaceCard, leaving tokenStatusResponse unchanged, so a null value selects the no-token
 * result defaults; it then logs.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class TokenRequestorExceptionHandler(private val presenter: CardDamagedPresenter) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        presenter.view.hideProgressDialog()
        // A failed token status lookup still goes on with the card replacement
        presenter.run { processReplaceCard() }
        Timber.e(exception)
    }
}
