/*
 * Gson maps the hazard risk content payload into three nested sections: disclaimer, risk and
 * support.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so a key missing from the JSON arrives as null.
 */
data class HazardRiskInfoResponse(
    @field:SerializedName("disclaimerInfo") val disclaimerInfo: DisclaimerInfoResponse?,
    @field:SerializedName("riskInfo") val riskInfo: RiskInfoResponse?,
    @field:SerializedName("supportInfo") val supportInfo: SupportInfoResponse?,
)
