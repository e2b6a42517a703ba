package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import json.JsonFieldName

/**
 * Only text is required and has no default; every accessibility and extra property field defaults
 * to null, so a payload carrying just text still maps.
 */
data class PageTitleDto(
    @JsonFieldName("accessibilityHints") val accessibilityHints: List<String>? = null,
    @JsonFieldName("accessibilityLabel") val accessibilityLabel: String? = null,
    @JsonFieldName("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,
    @JsonFieldName("extraProperties") val extraProperties: List<ExtraPropertyDto>? = null,
    @JsonFieldName("text") val text: String
)
