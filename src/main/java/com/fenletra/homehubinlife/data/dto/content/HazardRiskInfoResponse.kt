package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Every section is nullable, so a response missing any block still deserializes; callers must
 * handle each absence.
 */
data class HazardRiskInfoResponse(
    @field:JsonFieldName("disclaimerInfo") val disclaimerInfo: DisclaimerInfoResponse?,
    @field:JsonFieldName("riskInfo") val riskInfo: RiskInfoResponse?,
    @field:JsonFieldName("supportInfo") val supportInfo: SupportInfoResponse?,
)
