/*
 * Gson-mapped trailing label with the same fields as TitleDto, but without defaults, so Kotlin
 * callers pass all five.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * Only text is declared non-null; the other four fields may be null.
 */
data class TrailingLabelDto(
    @field:SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @field:SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @field:SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @field:SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @field:SerializedName("text") val text: String
)
