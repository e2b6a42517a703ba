package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import serialization.JsonFieldName

/**
 * Every field is nullable with a null default, so a payload missing any key, including "text",
 * still builds; callers must handle null text.
 */
data class TitleDto(
    @field:JsonFieldName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @field:JsonFieldName("accessibilityLabel") val accessibilityLabel: String? = null,
    @field:JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @field:JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @field:JsonFieldName("text") val text: String? = null,
)
