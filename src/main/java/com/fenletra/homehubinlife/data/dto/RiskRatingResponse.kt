/*
 * Holds one risk type and its rating as plain, nullable strings from JSON.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class RiskRatingResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("rating") val rating: String?,
)
