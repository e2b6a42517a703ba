package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * The wire key "id" maps to conversationId; rename only the Kotlin property.
 */
internal data class CreateConversationResponse(@JsonFieldName("id") val conversationId: String)
