package com.fenletra.offershub.shoppinghub.service.model.hub.content

import json.JsonFieldName

import com.fenletra.offershub.shoppinghub.service.model.OffersHubContent

/**
 * Top-level definition of Offers Hub content.
 */
data class HubContentResponse(
    @JsonFieldName("activity-history")
    val activityHistory: ActivityHistory,
    @JsonFieldName("hub-sections")
    val hubSections: OffersHubContent,
    @JsonFieldName("offers")
    val offers: Map<String, Any>,
)
