/*
 * A JSON header with the same fields as ContextRowDto: text, optional accessibility data and
 * optional ExtraPropertyDto entries.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * The null defaults only help Kotlin callers, since Gson leaves missing keys null anyway.
 */
data class HeaderDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>? = null,

    @SerializedName("accessibilityLabel") val accessibilityLabel: String?,

    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,

    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,

    @SerializedName("text") val text: String,
)
