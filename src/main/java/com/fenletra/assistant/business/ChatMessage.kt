/*
 * The two kinds of chat entry: the user's own text, or an identified assistant reply with widgets
 * and optional follow-up prompts.
 */
package com.fenletra.assistant.business

import com.fenletra.assistant.business.model.ChatWidgetMessage

sealed interface ChatMessage {

    data class UserQuery(
        val message: String
    ) : ChatMessage

    data class QueryResponse(
        val messageId: String,
        val response: List<ChatWidgetMessage>,
        val suggestedPrompts: List<Prompt> = emptyList()
    ) : ChatMessage
}
