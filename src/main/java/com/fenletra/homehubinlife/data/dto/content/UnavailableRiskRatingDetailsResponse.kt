/*
 * Gson model for a title and description, either of which may be null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class UnavailableRiskRatingDetailsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
