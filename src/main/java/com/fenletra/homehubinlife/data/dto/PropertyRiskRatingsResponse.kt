package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

// Response from Property Risks
data class PropertyRiskRatingsResponse(
    @SerializedName("riskAssessments") val riskAssessments: List<HazardRiskAssessmentResponse>?,
)
