package com.fenletra.investinghub.data.dto

import json.JsonFieldName

/**
 * Both sections default to null, so an empty response still parses.
 */
data class InvestingHubExploreContentResponse(
    @JsonFieldName("explore") val explore: InvestingHubContentResponse.Explore? = null,
    @JsonFieldName("disclaimers") val disclaimers: Disclaimers? = null
)
