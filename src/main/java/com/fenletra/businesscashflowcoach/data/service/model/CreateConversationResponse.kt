/*
 * Reads the JSON id field of a reply into conversationId.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class CreateConversationResponse(
    @SerializedName("id")
    val conversationId: String,
)
