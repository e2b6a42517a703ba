package com.fenletra.offershub.shoppinghub.service.model.hub.content

import com.google.gson.annotations.SerializedName

/**
 * Activity history data from API response
 */
data class ActivityHistory(
    @SerializedName("exploreButtonTitle")
    val exploreButtonTitle: String,
    @SerializedName("infoDescription")
    val infoDescription: String,
    @SerializedName("infoTitle")
    val infoTitle: String,
    @SerializedName("valueTrackerBannerDescription")
    val valueTrackerBannerDescription: String,
    @SerializedName("valueTrackerBannerTitle")
    val valueTrackerBannerTitle: String,
)
