/*
 * Suspend-based contract for the assistant's content: entry point and chat screens, disclosure
 * terms and their acceptance, chat history, answering a query with configuration, and message
 * feedback scores.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.service.models.ConfigParameters

interface AssistantModel {

    suspend fun getEntryPointContent(): EntryPointContent

    suspend fun getChatManagedContent(): ChatViewContent

    suspend fun isDisclosureTermsAccepted(): Boolean

    suspend fun setDisclosureTermsAcceptance()

    suspend fun getDisclosureContent(): DisclosureContent

    suspend fun getChatHistory(): List<ChatMessage>

    suspend fun getQueryResponse(
        query: String,
        configuration: ConfigParameters
    ): ChatMessage.QueryResponse

    suspend fun sendFeedback(
        messageId: String,
        score: Int
    )

    suspend fun isFirstConversion(): Boolean
}
