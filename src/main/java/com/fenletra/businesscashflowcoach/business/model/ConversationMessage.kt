/*
 * Closed set of message kinds: user text, a list of assistant messages, an end notice, or Ignore,
 * which carries no data.
 */
package com.fenletra.businesscashflowcoach.business.model

sealed interface ConversationMessage {
    data class UserMessage(
        val text: String,
    ) : ConversationMessage

    data class AssistantMessage(
        val messages: List<Message>,
    ) : ConversationMessage

    data class ConversationEndedMessage(
        val message: String
    ) : ConversationMessage

    data object Ignore : ConversationMessage
}
