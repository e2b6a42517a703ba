/*
 * Wraps the messages array of a conversation history reply for Gson.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class ConversationHistoryResponse(
    @SerializedName("messages")
    val messages: List<ConversationDtoMessage>,
)
