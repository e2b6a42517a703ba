/*
 * A chat entry is either a user's query text or an assistant response with widget messages and
 * prompts.
 */
package com.fenletra.assistant.service.models

sealed interface ChatMessage {
    data class UserQuery(val query: String) : ChatMessage
    data class ChatResponse(
        val messageId: String,
        val messages: List<ChatWidgetDtoMessage>,
        val suggestedPrompts: List<SuggestedPrompt> = emptyList()
    ) : ChatMessage
}
