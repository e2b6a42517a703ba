/*
 * Gson model for a page title: required display text plus optional accessibility hints, label,
 * spoken input labels and extra properties.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * The defaults only apply when Kotlin code builds the object; Gson fills fields from the JSON keys
 * present.
 */
data class PageTitleDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String? = null,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @SerializedName("text") val text: String
)
