package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

/**
 * The wire key "id" maps to conversationId; rename only the Kotlin property.
 */
internal data class CreateConversationResponse(@SerializedName("id") val conversationId: String)
