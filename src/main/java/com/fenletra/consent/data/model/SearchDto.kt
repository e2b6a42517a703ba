package com.fenletra.consent.data.model

import Na.c_2

/**
 * Each field's c_2 string matches its own property name exactly.
 */
data class SearchDto(
    @field:c_2("analytics")
    val analytics: AnalyticsDto,
    @field:c_2("backNavigation")
    val backNavigation: BackNavigationDto,
    @field:c_2("heading")
    val heading: String,
    @field:c_2("placeholder")
    val placeholder: String,
)
