package com.fenletra.assistant.service.models

import annotations.JsonFieldName

/**
 * Fields map to JSON keys by annotation; only the title uses a snake_case key, the rest keep
 * camelCase, and every field may be null.
 */
data class AssistantContentResponse(
    @field:JsonFieldName("page_title")
    val pageTitle: String?,

    @field:JsonFieldName("spendTabEntryPointBody")
    val spendTabEntryPointBody: String?,

    @field:JsonFieldName("spendTabEntryPointTitle")
    val spendTabEntryPointTitle: String?,

    @field:JsonFieldName("suggestedPrompts")
    val suggestedPrompts: List<SuggestedPrompt>?,

    @field:JsonFieldName("disclosure")
    val disclosure: Disclosure?
)
