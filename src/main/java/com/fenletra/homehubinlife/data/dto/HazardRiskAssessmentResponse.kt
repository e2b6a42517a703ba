package com.fenletra.homehubinlife.data.dto

import Na.c_2

/**
 * Property names differ from their annotation keys ("gnafID", "propertyRiskRatings"). Renaming a
 * property leaves its key unchanged.
 */
data class HazardRiskAssessmentResponse(
    @c_2("gnafID")
    val gnafId: String?,
    @c_2("propertyRiskRatings")
    val riskRatings: List<RiskRatingResponse>?
)
