/*
 * Coroutine exception handler for sending chat transcripts: it logs the failure through Timber,
 * then asks the view model to create an async message from the held chat message, passing true.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import com.fenletra.chat.ceba.data.model.ChatMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Holds the message being sent, so it is still available when the failure arrives.
 */
internal class SparkleMessageExceptionHandler(
    private val viewModel: CebaChatViewModel,
    private val chatMessage: ChatMessage
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("Chat")
            .e(exception, "Chat: Error sending the chat transcripts")
        viewModel.createAsyncMessage(chatMessage, true)
    }
}
