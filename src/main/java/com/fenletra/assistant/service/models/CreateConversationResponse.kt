/*
 * Reads the new conversation's identifier from the JSON "id" field into conversationId.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class CreateConversationResponse(@SerializedName("id") val conversationId: String)
