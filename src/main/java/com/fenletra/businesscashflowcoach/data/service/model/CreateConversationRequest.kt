/*
 * Serializes the given messages under a messages key as a request body.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class CreateConversationRequest(
    @SerializedName("messages")
    val messages: List<ConversationMessage>,
)
