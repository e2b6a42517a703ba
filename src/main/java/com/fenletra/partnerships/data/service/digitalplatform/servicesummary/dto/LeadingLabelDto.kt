package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Same fields as HeadingDto, and likewise none has a default, so all five must be supplied.
 */
data class LeadingLabelDto(
    @JsonFieldName("accessibilityHints") val accessibilityHints: List<String>?,
    @JsonFieldName("accessibilityLabel") val accessibilityLabel: String?,
    @JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @JsonFieldName("text") val text: String,
)
