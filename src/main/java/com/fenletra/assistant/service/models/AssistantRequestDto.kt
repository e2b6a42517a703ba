package com.fenletra.assistant.service.models

import annotations.JsonFieldName

/**
 * Only modelContext may be null; conversationId, userQuery and the image flag must always be
 * supplied on each request.
 */
data class AssistantRequestDto(
    @field:JsonFieldName("modelContext")
    val modelContext: String?,
    @field:JsonFieldName("conversationId")
    val conversationId: String,
    @field:JsonFieldName("userQuery")
    val userQuery: Map<String, String>,
    @field:JsonFieldName("isImageContentSupported")
    val isImageContentSupported: Boolean
)
