/*
 * Declares the data operations this feature needs. These cover fetching its content, reading and
 * recording whether disclosure terms were accepted, and starting conversations. They also cover
 * posting user messages, streaming response events, listing past conversations and loading one
 * conversation's history. Every operation suspends except the streaming one, which returns a Flow
 * instead.
 */
package com.fenletra.businesscashflowcoach.data.repository

import com.fenletra.businesscashflowcoach.data.repository.model.Conversation
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationEvent
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationMessage
import com.fenletra.businesscashflowcoach.data.repository.model.UserMessage
import com.fenletra.businesscashflowcoach.data.service.model.BusinessCashFlowCoachContentResponse
import kotlinx.coroutines.flow.Flow

interface BusinessCashFlowCoachRepository {

    suspend fun getBusinessCashFlowCoachContent(): BusinessCashFlowCoachContentResponse

    suspend fun isDisclosureTermsAccepted(): Boolean

    suspend fun setDisclosureTermsAcceptance()

    /**
     * The service-model ConversationMessage is fully qualified because the repository-model
     * ConversationMessage is imported under the same name.
     */
    suspend fun startConversation(
        request: com.fenletra.businesscashflowcoach.data.service.model.ConversationMessage.Transcripts
    ): String

    suspend fun postUserQuery(conversationId: String, message: UserMessage)

    /**
     * Emits events for the given conversation, starting from lastMessageId.
     */
    fun listenToConversationResponses(
        conversationId: String,
        lastMessageId: String
    ): Flow<ConversationEvent>

    suspend fun getConversations(): List<Conversation>

    suspend fun getConversationHistory(conversationId: String): List<ConversationMessage>
}
