/*
 * Gson target for one risk rating entry, which nests its details object beside title, type and
 * interaction key strings, any of which may be null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RiskRatingResponse(
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("riskRatingDetails")
    val riskRatingDetails: RiskRatingDetailsResponse?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
