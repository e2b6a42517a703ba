/*
 * Gson maps the assistant page's content into this holder: a title, two entry-point text strings,
 * suggested prompts and a disclosure. Each field is nullable, so callers must handle any of them
 * being missing.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class AssistantContentResponse(
    @field:SerializedName("page_title")
    val pageTitle: String?,

    @field:SerializedName("spendTabEntryPointBody")
    val spendTabEntryPointBody: String?,

    @field:SerializedName("spendTabEntryPointTitle")
    val spendTabEntryPointTitle: String?,

    @field:SerializedName("suggestedPrompts")
    val suggestedPrompts: List<SuggestedPrompt>?,

    @field:SerializedName("disclosure")
    val disclosure: Disclosure?
)
