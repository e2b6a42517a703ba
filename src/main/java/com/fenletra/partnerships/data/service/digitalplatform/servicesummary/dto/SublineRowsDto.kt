/*
 * Holds one service-summary subline row parsed by Gson: its display text plus optional
 * accessibility strings and extra properties.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

/**
 * Only text is non-null; the other keys may be absent.
 */
data class SublineRowsDto(
    @SerializedName("accessibilityHints") val accessibilityHints: List<String>?,
    @SerializedName("accessibilityLabel") val accessibilityLabel: String?,
    @SerializedName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @SerializedName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @SerializedName("text") val text: String,
)
