package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Only text is non-nullable; the four accessibility and extra-property fields are nullable with no
 * defaults, so each must be passed explicitly, even as null.
 */
data class HeadingDto(
    @JsonFieldName("accessibilityHints") val accessibilityHints: List<String>?,
    @JsonFieldName("accessibilityLabel") val accessibilityLabel: String?,
    @JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @JsonFieldName("text") val text: String,
)
