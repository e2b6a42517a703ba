package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Every field is nullable, so callers must handle a missing description, title, support info or
 * suggestions list.
 */
data class RiskRatingDetailsResponse(
    @c_2("description")
    val description: String?,
    @c_2("riskSupportInfo")
    val riskSupportInfo: RiskSupportInfoResponse?,
    @c_2("suggestions")
    val suggestions: List<RiskSuggestionResponse>?,
    @c_2("title")
    val title: String?,
)
