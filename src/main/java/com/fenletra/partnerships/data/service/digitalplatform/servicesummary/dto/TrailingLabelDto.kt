package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Unlike TitleDto, no field has a default and "text" is non-nullable, so every key must be
 * supplied when constructing this.
 */
data class TrailingLabelDto(
    @field:JsonFieldName("accessibilityHints") val accessibilityHints: List<String>?,
    @field:JsonFieldName("accessibilityLabel") val accessibilityLabel: String?,
    @field:JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @field:JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @field:JsonFieldName("text") val text: String
)
