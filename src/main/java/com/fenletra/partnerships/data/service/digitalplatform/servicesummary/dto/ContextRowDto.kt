package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * Only text is non-null. The accessibility lists, label and extra properties may all be absent.
 */
data class ContextRowDto(
    @c_2("accessibilityHints") val accessibilityHints: List<String>?,
    @c_2("accessibilityLabel") val accessibilityLabel: String?,
    @c_2("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>?,
    @c_2("extraProperties") val extraProperties: List<ExtraPropertyDto>?,
    @c_2("text") val text: String,
)
