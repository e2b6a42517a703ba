package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Each field, including the nested details, may be null and needs handling downstream.
 */
data class RiskRatingResponse(
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("riskRatingDetails")
    val riskRatingDetails: RiskRatingDetailsResponse?,
    @c_2("title")
    val title: String?,
    @c_2("type")
    val type: String?
)
