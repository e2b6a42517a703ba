package com.fenletra.assistant.service.models

import serialization.JsonFieldName

/**
 * Reads either the primary or the alternate JSON name; both fields may be null.
 */
data class SuggestedPrompt(
    @JsonFieldName(value = "suggestedPromptBody", alternate = ["prompt"])
    val prompt: String?,

    @JsonFieldName(value = "suggestedPromptTag", alternate = ["tagIdentifier"])
    val tagIdentifier: String?,
)
