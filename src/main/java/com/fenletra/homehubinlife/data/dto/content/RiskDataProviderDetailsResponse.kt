package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) from the server for response from the get Risk Rating.
 * @property title String Optional
 * @property description String Optional
 * @property viewSupportCTA SupportInfoCTAResponse Optional
 */
data class RiskDataProviderDetailsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("viewFAQCTA")
    val viewSupportCTA: SupportInfoCTAResponse?,
)
