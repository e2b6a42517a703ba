package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Title and description are both nullable; either may be absent per suggestion.
 */
data class RiskSuggestionResponse(
    @c_2("description")
    val description: String?,
    @c_2("title")
    val title: String?,
)
