package com.fenletra.homehubinlife.data.dto.content

import serialization.JsonFieldName

/**
 * Holds both available and unavailable labels so the tile can switch text by rating availability
 * without another fetch; all fields nullable.
 */
data class HazardRiskRatingsTile(
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("description") val description: String?,
    @field:JsonFieldName("riskRatingsAvailableLabel") val riskRatingsAvailableLabel: String?,
    @field:JsonFieldName("riskRatingsUnavailableLabel") val riskRatingsUnavailableLabel: String?,
    @field:JsonFieldName("errorMessage") val errorMessage: String?,
    @field:JsonFieldName("interactionKey") val interactionKey: String?,
)
