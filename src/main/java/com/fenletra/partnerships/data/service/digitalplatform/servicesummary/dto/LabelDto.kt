/*
 * Gson model of a text label with the same fields and JSON keys as HeadingDto and LeadingLabelDto.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field except text defaults to null, so Kotlin code can build a label from its text alone.
 */
data class LabelDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String? = null,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @SerializedName("text") val text: String,
)
