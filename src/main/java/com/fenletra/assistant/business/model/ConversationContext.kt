/*
 * Conversation state whose defaults are all empty strings or null, so it can be built with no
 * arguments.
 */
package com.fenletra.assistant.business.model

data class ConversationContext(
    val conversationId: String = "",
    val context: String? = null,
    val message: String = "",
    val lastMessageId: String? = null,
)
