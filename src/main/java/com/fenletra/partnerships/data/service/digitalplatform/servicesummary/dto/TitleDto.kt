/*
 * Gson-mapped title element: display text plus accessibility hints, label, input labels and extra
 * properties, each nullable and defaulting to null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class TitleDto(
    @field:SerializedName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @field:SerializedName("accessibilityLabel") val accessibilityLabel: String? = null,
    @field:SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @field:SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @field:SerializedName("text") val text: String? = null,
)
