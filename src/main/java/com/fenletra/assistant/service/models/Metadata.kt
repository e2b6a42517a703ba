package com.fenletra.assistant.service.models

import serialization.JsonFieldName

/**
 * Each variant keeps its kind in a field serialized under the name "for", with a fixed default per
 * variant such as "prompt" or "delivery-date".
 */
sealed interface Metadata {
    val type: String

    /**
     * Default "unsupported" lets this variant be built with no arguments.
     */
    data class Unsupported(
        @JsonFieldName("for")
        override val type: String = "unsupported",
    ) : Metadata

    data class PromptSelector(
        @JsonFieldName("for")
        override val type: String = "prompt",
        @JsonFieldName("choices")
        val choices: List<Choice>,
    ) : Metadata

    /**
     * Dates stay as strings here, so their range is not parsed or checked by this class.
     */
    data class DatePrompt(
        @JsonFieldName("for")
        override val type: String = "delivery-date",
        @JsonFieldName("label")
        val label: String,
        @JsonFieldName("minimumDate")
        val minimumDate: String,
        @JsonFieldName("maximumDate")
        val maximumDate: String,
        @JsonFieldName("content")
        val content: DateContentFormat,
    ) : Metadata
}
