/*
 * Holds a suggested prompt and its tag, both nullable, and Gson reads each one from its primary
 * JSON name or the listed alternate.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class SuggestedPrompt(
    @SerializedName(value = "suggestedPromptBody", alternate = ["prompt"])
    val prompt: String?,

    @SerializedName(value = "suggestedPromptTag", alternate = ["tagIdentifier"])
    val tagIdentifier: String?,
)
