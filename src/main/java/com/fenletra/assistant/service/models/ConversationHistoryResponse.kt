/*
 * Gson wrapper that reads a history's messages array into a ConversationDtoMessage list.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class ConversationHistoryResponse(
    @SerializedName("messages")
    val messages: List<ConversationDtoMessage>,
)
