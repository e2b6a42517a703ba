/*
 * Gson reads one tile's text here, with separate labels for when risk ratings are available or
 * unavailable, plus an error message.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class HazardRiskRatingsTile(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("riskRatingsAvailableLabel") val riskRatingsAvailableLabel: String?,
    @field:SerializedName("riskRatingsUnavailableLabel") val riskRatingsUnavailableLabel: String?,
    @field:SerializedName("errorMessage") val errorMessage: String?,
    @field:SerializedName("interactionKey") val interactionKey: String?,
)
