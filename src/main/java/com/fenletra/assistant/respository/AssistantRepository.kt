/*
 * Declares the suspend operations for assistant content, chat queries, feedback, the conversation
 * ID, disclosure acceptance and stored chat history, so every call needs a coroutine;
 * AssistantRepositoryImpl backs them with a remote service, a content cache and an encrypted local
 * store.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.service.models.AssistantContentResponse
import com.fenletra.assistant.service.models.ChatMessage
import com.fenletra.assistant.service.models.ChatMessage.ChatResponse
import com.fenletra.assistant.service.models.ConfigParameters

interface AssistantRepository {
    suspend fun getAEMContent(): AssistantContentResponse
    suspend fun getQueryResponse(
        query: String,
        conversationId: String,
        config: ConfigParameters
    ): ChatResponse

    suspend fun sendFeedback(messageId: String, score: Int)
    suspend fun getConversationId(): String
    suspend fun saveConversionId(conversionId: String)
    suspend fun isDisclosureTermsAccepted(): Boolean
    suspend fun setDisclosureTermsAcceptance()
    suspend fun getStoredChatHistory(): List<ChatMessage>
}
