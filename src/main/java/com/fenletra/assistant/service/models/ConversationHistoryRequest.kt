/*
 * Request body that maps conversationId to the JSON key id.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class ConversationHistoryRequest(
    @SerializedName("id")
    val conversationId: String
)
