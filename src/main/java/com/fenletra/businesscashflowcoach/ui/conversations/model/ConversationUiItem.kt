package com.fenletra.businesscashflowcoach.ui.conversations.model

/**
 * Represents the UI representation of a single conversation.
 *
 * @property conversationId The unique identifier for the conversation
 * @property lastUpdatedDate Timestamp of when the conversation was last updated
 * @property lastMessage Preview text of the last message in the conversation
 */
data class ConversationUiItem(
    val conversationId: String,
    val lastUpdatedDate: String,
    val lastMessage: String
)
