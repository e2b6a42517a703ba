/*
 * Gson model of the leading label inside LegendDto. Its text is required, and its accessibility
 * hints, label, user-input labels and extra properties may be null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class LeadingLabelDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @SerializedName("text") val text: String,
)
