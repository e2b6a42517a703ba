/*
 * A JSON text row with optional accessibility data and optional ExtraPropertyDto key-value pairs.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * Only text is non-null in Kotlin, but Gson does not enforce that.
 */
data class ContextRowDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @SerializedName("text") val text: String,
)
