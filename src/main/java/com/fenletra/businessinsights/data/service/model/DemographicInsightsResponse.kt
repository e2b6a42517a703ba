package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Lists and their elements are both nullable, so callers must skip null entries as well as null
 * lists.
 */
data class DemographicInsightsResponse(

    @JsonFieldName("insights")
    val insights: List<InsightsItem?>?,

    @JsonFieldName("content")
    val content: InsightContent?
) {
    data class InsightContent(
        @JsonFieldName("resource")
        val resource: InsightResource?
    )

    /**
     * Trailing commas here are legal Kotlin and do not affect decoding.
     */
    data class InsightResource(
        @JsonFieldName("header")
        val header: String?,
        @JsonFieldName("items")
        val items: List<InsightResourceItem?>?,
    )

    data class InsightsItem(
        @JsonFieldName("type")
        val type: String?,
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("date")
        val date: String?,
        @JsonFieldName("chart")
        val chart: Chart?,
    )

    /**
     * Links and image URLs are raw strings, not parsed or checked here.
     */
    data class InsightResourceItem(
        @JsonFieldName("imageUrl")
        val imageUrl: String?,
        @JsonFieldName("link")
        val link: String?,
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("analyticsId")
        val analyticsId: String?
    )

    data class Chart(
        @JsonFieldName("data")
        val data: List<DataItem?>?,
    )

    /**
     * Only value and isHighlighted carry chart data; any may be null and needs defaulting before
     * plotting.
     */
    data class DataItem(
        @JsonFieldName("isHighlighted")
        val isHighlighted: Boolean?,
        @JsonFieldName("title")
        val title: String?,
        @JsonFieldName("value")
        val value: Double?
    )
}
