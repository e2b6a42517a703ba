/*
 * Declares suspending operations that fetch conversation list items, send a chat history and get
 * back a string, and return a Flow of whether any messages are unread.
 */
package com.fenletra.assistant.business.api

import com.fenletra.assistant.business.api.model.ChatHistory
import com.fenletra.assistant.business.api.model.Conversation
import kotlinx.coroutines.flow.Flow

/**
 * API for getting the Conversation data models.
 */
interface ConversationModelApi {
    suspend fun getConversationMessages(): List<Conversation>

    suspend fun sendConversationHistory(history: ChatHistory): String

    suspend fun hasUnreadMessages(): Flow<Boolean>
}
