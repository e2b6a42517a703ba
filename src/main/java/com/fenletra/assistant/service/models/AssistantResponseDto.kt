package com.fenletra.assistant.service.models

import annotations.JsonFieldName
import com.google.gson.k_2

/**
 * modelResponse accepts either "modelResponse" or "modelResponses" as its key and is non-nullable,
 * unlike the other fields.
 */
data class AssistantResponseDto(
    @field:JsonFieldName("modelContext")
    val modelContext: String?,
    @field:JsonFieldName("messageId")
    val messageId: String?,
    @field:JsonFieldName("modelResponse", alternate = ["modelResponses"])
    val modelResponse: List<k_2>,
    @field:JsonFieldName("suggestedPrompts")
    val suggestedPrompts: List<SuggestedPrompt>?
)
