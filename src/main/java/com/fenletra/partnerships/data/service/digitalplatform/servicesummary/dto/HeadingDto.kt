/*
 * Gson model of a heading: the display text is required, while the accessibility hints,
 * accessibility label, user-input labels and extra properties may be null. Each field reads the
 * JSON key of the same name.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class HeadingDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @SerializedName("text") val text: String,
)
