/*
 * Defines the two shapes of outgoing message: a list of masked account numbers, or user text
 * content with a type.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

sealed interface ConversationMessage {

    data class Transcripts(
        @SerializedName("maskedAccountNumbers")
        val maskedAccountNumbers: List<String>,
    ) : ConversationMessage

    data class UserMessage(
        @SerializedName("content")
        val content: String,
        @SerializedName("type")
        val type: String = "text",
    ) : ConversationMessage
}
