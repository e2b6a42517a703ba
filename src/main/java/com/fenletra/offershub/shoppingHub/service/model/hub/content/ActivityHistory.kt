package com.fenletra.offershub.shoppinghub.service.model.hub.content

import json.JsonFieldName

/**
 * Activity history data from API response
 */
data class ActivityHistory(
    @JsonFieldName("exploreButtonTitle")
    val exploreButtonTitle: String,
    @JsonFieldName("infoDescription")
    val infoDescription: String,
    @JsonFieldName("infoTitle")
    val infoTitle: String,
    @JsonFieldName("valueTrackerBannerDescription")
    val valueTrackerBannerDescription: String,
    @JsonFieldName("valueTrackerBannerTitle")
    val valueTrackerBannerTitle: String,
)
