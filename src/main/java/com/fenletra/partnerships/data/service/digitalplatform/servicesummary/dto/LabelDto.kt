package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Unlike HeadingDto and LeadingLabelDto, every field but text defaults to null, so a label can be
 * built from text alone.
 */
data class LabelDto(
    @JsonFieldName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @JsonFieldName("accessibilityLabel") val accessibilityLabel: String? = null,
    @JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @JsonFieldName("text") val text: String,
)
