/*
 * Gson reads a hazard risk assessment JSON object into this record.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys: gnafID becomes gnafId and propertyRiskRatings becomes
 * riskRatings.
 */
data class HazardRiskAssessmentResponse(
    @SerializedName("gnafID")
    val gnafId: String?,
    @SerializedName("propertyRiskRatings")
    val riskRatings: List<RiskRatingResponse>?
)
