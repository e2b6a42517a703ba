/*
 * Closed set of conversation events: ignored, assistant replies, an ended notice or user text. A
 * when over it needs no else branch.
 */
package com.fenletra.assistant.business.model

sealed interface ConversationMessage {
    data object Ignore : ConversationMessage

    data class AssistantMessage(
        val messages: List<Message>,
    ) : ConversationMessage

    data class ConversationEndedMessage(
        val message: String
    ) : ConversationMessage

    data class UserMessage(
        val text: String,
    ) : ConversationMessage
}
