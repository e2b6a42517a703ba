/*
 * Gson target for one risk suggestion, a title and a description that may each be null.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class RiskSuggestionResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("title")
    val title: String?,
)
