/*
 * Describes the kinds of metadata a message can carry, as a sealed set of Gson-mapped variants
 * that each name their kind in a JSON field called "for".
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

sealed interface Metadata {
    val type: String

    /**
     * Carries only the kind tag, which defaults to "unsupported".
     */
    data class Unsupported(
        @SerializedName("for")
        override val type: String = "unsupported",
    ) : Metadata

    data class PromptSelector(
        @SerializedName("for")
        override val type: String = "prompt",
        @SerializedName("choices")
        val choices: List<Choice>,
    ) : Metadata

    /**
     * The date bounds are kept as plain strings, and nothing here parses or compares them.
     */
    data class DatePrompt(
        @SerializedName("for")
        override val type: String = "delivery-date",
        @SerializedName("label")
        val label: String,
        @SerializedName("minimumDate")
        val minimumDate: String,
        @SerializedName("maximumDate")
        val maximumDate: String,
        @SerializedName("content")
        val content: DateContentFormat,
    ) : Metadata
}
