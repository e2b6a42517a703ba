package com.fenletra.offershub.shoppinghub.service.model.hub.content

import com.google.gson.annotations.SerializedName

import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent

/**
 * Top-level definition of Offers Hub content.
 */
data class HubContentResponse(
    @SerializedName("activity-history")
    val activityHistory: ActivityHistory,
    @SerializedName("hub-sections")
    val hubSections: OffersHubContent,
    @SerializedName("offers")
    val offers: Map<String, Any>,
)
