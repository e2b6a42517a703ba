/*
 * Coroutine exception handler for conversation creation: it logs the failure through Timber, then
 * moves the view model to the create-conversation-failed state, whatever the prior state was.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class CreateConversationExceptionHandler(
    private val viewModel: CebaChatViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("Ceba_Chat").e(exception)
        viewModel.updateViewState(CreateConversationFailedState)
    }
}
