package com.fenletra.chat.ceba.ui

import com.fenletra.chat.ceba.data.model.ChatMessage
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * The [CoroutineExceptionHandler] for creating async conversation.
 * This handler will be triggered when we failed to send the transcript
 * @param key The key of the exception handler
 * @param message The [ChatMessage] to send as the first message of the new async message.
 */
internal class ChatPresenterCheckIfCreateAsyncConversationHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: ChatPresenter,
    private val message: ChatMessage
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * When sending the transcripts fails, the error is logged and the async message is still
     * created, with loading shown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The failure is only logged. The conversation is still created so the user's message is
        // not lost.
        Timber.tag("Chat").e(exception, "Chat: Error sending the chat transcripts")
        // Loading is shown here, unlike the non-sparkles path in checkIfCreateAsyncConversation.
        presenter.createAsyncMessage(message = message, showLoading = true)
    }
}
