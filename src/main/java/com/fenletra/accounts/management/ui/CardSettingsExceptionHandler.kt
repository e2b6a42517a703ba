/*
 * As a coroutine context element, it sends the presenter's view to the card settings page for
 * cardId when a coroutine fails.
 */
package com.fenletra.accounts.management.ui

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CardSettingsExceptionHandler(
    private val presenter: AccountManagePresenter,
    private val cardId : Int
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is ignored, since it marks a normal stop rather than a failure.
        when (exception) {
            is CancellationException -> ""
            else -> presenter.view.toCardSettingsPage(cardId)
        }
    }

}
