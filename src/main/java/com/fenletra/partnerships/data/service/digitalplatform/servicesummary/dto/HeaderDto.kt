package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * Only the two list fields default to null. The label and extraProperties must still be passed,
 * even if null.
 */
data class HeaderDto(
    @c_2("accessibilityHints") val accessibilityHints: List<String>? = null,

    @c_2("accessibilityLabel") val accessibilityLabel: String?,

    @c_2("accessibilityUserInputLabels") val accessibilityUserInputLabels: List<String>? = null,

    @c_2("extraProperties") val extraProperties: List<ExtraPropertyDto>?,

    @c_2("text") val text: String,
)
