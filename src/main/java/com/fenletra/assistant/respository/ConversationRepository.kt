/*
 * Declares the conversation data contract: remote calls that start a conversation from
 * transcripts, fetch its history or the list of conversations, post a user query and stream
 * response events, plus local reads of stored messages once or as a flow and a write of the
 * last-read message.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.db.ConversationMessage
import com.fenletra.assistant.service.models.Conversation
import com.fenletra.assistant.service.models.ConversationDtoMessage
import com.fenletra.assistant.service.models.ConversationEvent
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import com.fenletra.assistant.service.models.CreateConversationResponse
import kotlinx.coroutines.flow.Flow

interface ConversationRepository {
    suspend fun sendConversationHistory(request: com.fenletra.assistant.service.models.ConversationMessage.Transcripts): CreateConversationResponse
    suspend fun getConversationHistory(request: ConversationHistoryRequest): List<ConversationDtoMessage>
    suspend fun getConversations(): List<Conversation>
    /**
     * Not a suspend function: it returns a Flow that callers collect, and lastMessageId may be
     * null.
     */
    fun listenToConversationResponses(
        conversationId: String,
        lastMessageId: String?
    ): Flow<ConversationEvent>

    suspend fun postUserQuery(
        conversationId: String,
        message: com.fenletra.assistant.service.models.ConversationMessage.UserMessage,
    )

    suspend fun getStoredConversations(): List<ConversationMessage>
    suspend fun getStoredConversationsAsFlow(): Flow<List<ConversationMessage>>
    suspend fun updateLastReadConversation(message: ConversationMessage)
}
