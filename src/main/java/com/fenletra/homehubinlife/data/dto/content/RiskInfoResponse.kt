package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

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
    @c_2("description")
    val description: String?,
    @c_2("readMoreCTA")
    val readMoreCTA: ReadMoreCTAResponse?,
    @c_2("riskDataProviderCTA")
    val riskDataProviderCTA: RiskDataProviderCTAResponse?,
    @c_2("riskRatings")
    val riskRatings: List<RiskRatingResponse>?,
    @c_2("ratings")
    val ratingList: List<RatingResponse>?,
    @c_2("unavailableRiskRatingDetails")
    val unavailableRiskRatingDetails: UnavailableRiskRatingDetailsResponse?,
)
