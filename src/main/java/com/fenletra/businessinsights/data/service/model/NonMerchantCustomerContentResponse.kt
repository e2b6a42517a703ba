package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * JSON keys here are camelCase, unlike the snake_case keys of the other page responses.
 */
data class NonMerchantCustomerContentResponse(
    @JsonFieldName("spendingTitle")
    val spendingTitle: String?,
    @JsonFieldName("spendingDescription")
    val spendingDescription: String?,
    @JsonFieldName("terminalTitle")
    val terminalTitle: String?,
    @JsonFieldName("terminalDescription")
    val terminalDescription: String?,
    @JsonFieldName("insightsTitle")
    val insightTitle: String?,
    @JsonFieldName("insightItems")
    val insightItems: List<InsightItem>?,
    @JsonFieldName("action")
    val action: Action?,
) {
    /**
     * All fields are nullable, so a partially filled action still parses.
     */
    data class Action(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("link")
        val link: String?,
        @JsonFieldName("analyticsId")
        val analyticsId: String?,
    )

    data class InsightItem(
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("subtitle")
        val subtitle: String?,
        @JsonFieldName("pictogram")
        val pictogram: String?,
    )
}
