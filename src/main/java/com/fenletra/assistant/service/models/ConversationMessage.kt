package com.fenletra.assistant.service.models

import Na.c_2

/**
 * Outgoing payloads; UserMessage sends type "text" unless another type is given.
 */
sealed interface ConversationMessage {
    data class UserMessage(
        @c_2("content")
        val content: String,

        @c_2("type")
        val type: String = "text"
    ) : ConversationMessage

    data class Transcripts(
        @c_2("context")
        val context: String
    ) : ConversationMessage
}
