package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) from the server for response from the get Risk Rating.
 * @property description String Optional
 * @property readMoreCTA ReadMoreCTAResponse Optional
 * @property riskDataProviderCTA RiskDataProviderCTAResponse Optional
 * @property riskRatings List<RiskRatingResponse> Optional
 * @property ratingList List<RatingResponse> Optional
 * @property unavailableRiskRatingDetails UnavailableRiskRatingDetailsResponse? Optional
 */
data class RiskInfoResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("readMoreCTA")
    val readMoreCTA: ReadMoreCTAResponse?,
    @SerializedName("riskDataProviderCTA")
    val riskDataProviderCTA: RiskDataProviderCTAResponse?,
    @SerializedName("riskRatings")
    val riskRatings: List<RiskRatingResponse>?,
    @SerializedName("ratings")
    val ratingList: List<RatingResponse>?,
    @SerializedName("unavailableRiskRatingDetails")
    val unavailableRiskRatingDetails: UnavailableRiskRatingDetailsResponse?,
)
