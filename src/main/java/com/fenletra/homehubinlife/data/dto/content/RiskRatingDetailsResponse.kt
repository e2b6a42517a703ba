/*
 * Gson target for risk rating detail content: a title, a description, a support block and a
 * suggestion list, each left null when its JSON key is absent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RiskRatingDetailsResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("riskSupportInfo")
    val riskSupportInfo: RiskSupportInfoResponse?,
    @SerializedName("suggestions")
    val suggestions: List<RiskSuggestionResponse>?,
    @SerializedName("title")
    val title: String?,
)
