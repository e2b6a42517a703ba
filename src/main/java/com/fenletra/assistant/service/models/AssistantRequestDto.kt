/*
 * Request body for an assistant query, with JSON keys taken from each field's SerializedName. Only
 * modelContext may be null.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class AssistantRequestDto(
    @field:SerializedName("modelContext")
    val modelContext: String?,
    @field:SerializedName("conversationId")
    val conversationId: String,
    @field:SerializedName("userQuery")
    val userQuery: Map<String, String>,
    @field:SerializedName("isImageContentSupported")
    val isImageContentSupported: Boolean
)
