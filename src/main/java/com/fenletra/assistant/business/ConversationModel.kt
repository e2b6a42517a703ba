/*
 * Contract for a live conversation. It posts a user query, marks a conversation read by id,
 * streams response messages as a Flow for a given context, and fetches past messages for a history
 * request.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.business.model.ConversationContext
import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import kotlinx.coroutines.flow.Flow

interface ConversationModel {
    suspend fun postUserQuery(context: ConversationContext)
    suspend fun markConversationAsRead(id: String)
    fun listenToConversationResponses(context: ConversationContext): Flow<ConversationMessage>
    suspend fun getConversationHistory(context: ConversationHistoryRequest): List<ConversationMessage>
}
