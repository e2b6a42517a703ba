/*
 * Implements the chat repository by passing each call to one of two injected services. Requests
 * for retry content go to the content service with a fixed AEM path in the request body. Creating
 * a conversation and sending a message go straight to the chat service. No state is kept between
 * calls. Each Retrofit response, including error statuses, is returned unchanged for callers to
 * check.
 */
package com.fenletra.chat.ceba.data.repository

import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.RetryResponse
import com.fenletra.chat.ceba.data.services.ChatContentService
import com.fenletra.chat.ceba.data.services.ChatServiceUplift
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import javax.inject.Inject
import retrofit2.Response

/**
 * The content path sent in the request body to pick the retry message copy.
 */
private const val RETRY_MESSAGE_CONTENT_AEM_PATH = "fenletra-app/ceba/cebaretry/v1-0/content.js"

class ChatRepositoryImpl @Inject constructor(
    private val chatServiceUplift: ChatServiceUplift,
    private val chatContentService: ChatContentService
) : ChatRepository {

    override suspend fun getRetryMessageContent(): Response<RetryResponse> {
        val requestBody =
            CQ5CopyRequest(RETRY_MESSAGE_CONTENT_AEM_PATH)
        return chatContentService.getRetryMessageContent(requestBody)
    }

    override suspend fun createNewConversation(initializeRequest: ChatInitialiseRequest?): Response<ConversationResponse> =
        chatServiceUplift.createConversation(initializeRequest)

    /**
     * Kotlin forbids a default value here, so the interface's null default for liveAgent applies
     * when callers omit it.
     */
    override suspend fun sendNewMessage(
        chatMessage: ChatMessage?,
        conversationId: String?,
        liveAgent: Boolean?
    ): Response<List<ChatMessage>> =
        chatServiceUplift.sendChatMessage(chatMessage, conversationId, liveAgent)
}
