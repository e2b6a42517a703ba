/*
 * Sealed set of Gson-mapped message payloads: user content, or a transcripts context string.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

sealed interface ConversationMessage {
    /**
     * type defaults to text, so callers pass only the content.
     */
    data class UserMessage(
        @SerializedName("content")
        val content: String,

        @SerializedName("type")
        val type: String = "text"
    ) : ConversationMessage

    data class Transcripts(
        @SerializedName("context")
        val context: String
    ) : ConversationMessage
}
