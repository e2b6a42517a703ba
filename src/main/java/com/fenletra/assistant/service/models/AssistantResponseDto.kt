/*
 * Assistant reply as Gson reads it. modelResponse keeps each entry as a raw JsonObject, so its
 * shape is not fixed by this class.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Gson reads the list from either the "modelResponse" or the "modelResponses" key.
 */
data class AssistantResponseDto(
    @field:SerializedName("modelContext")
    val modelContext: String?,
    @field:SerializedName("messageId")
    val messageId: String?,
    @field:SerializedName("modelResponse", alternate = ["modelResponses"])
    val modelResponse: List<JsonObject>,
    @field:SerializedName("suggestedPrompts")
    val suggestedPrompts: List<SuggestedPrompt>?
)
