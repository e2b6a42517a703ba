package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) from the server for response from the get Risk Rating.
 * @property interactionKey String Optional
 * @property title String Optional
 * @property riskDataProviderDetails RiskDataProviderDetailsResponse Optional
 * @property accessibilityLabel String Optional
 */
data class RiskDataProviderCTAResponse(
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("riskDataProviderDetails")
    val riskDataProviderDetails: RiskDataProviderDetailsResponse?,
    @SerializedName("logoURL")
    val logoUrl: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?,
)
