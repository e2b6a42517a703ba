package com.fenletra.chat.ceba.data.repository

import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.RetryResponse
import retrofit2.Response

/**
 * Data access for chat: retry copy, conversation creation and message sending, each returning the
 * raw Retrofit response.
 */
interface ChatRepository {
    /**
     * Retrieve retry message content defined in AEM
     */
    suspend fun getRetryMessageContent(): Response<RetryResponse>
    /**
     * Create new chat conversation session
     */
    suspend fun createNewConversation(initializeRequest: ChatInitialiseRequest?): Response<ConversationResponse>
    /**
     * Sends a new message and returns the resulting chat messages
     */
    suspend fun sendNewMessage(
        chatMessage: ChatMessage?,
        conversationId: String?,
        liveAgent: Boolean? = null
    ): Response<List<ChatMessage>>
}
