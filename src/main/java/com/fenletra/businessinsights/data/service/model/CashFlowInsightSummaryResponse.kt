package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Data model for the cash flow insight summary response.
 */
data class CashFlowInsightSummaryResponse(
    @field:JsonFieldName("cashFlowInsight")
    val cashFlowInsight: CashFlowInsight?,

    @field:JsonFieldName("content")
    val content: Content?
) {
    /**
     * Every field is nullable, so a partial or missing insight still parses and consumers must
     * handle nulls.
     */
    data class CashFlowInsight(
        @field:JsonFieldName("subtitle")
        val subtitle: String?,

        @field:JsonFieldName("monthlyChangePercentage")
        val monthlyChangePercentage: Double?,

        @field:JsonFieldName("monthlyTrend")
        val monthlyTrend: CashFlowTrendTypeResponse?,

        @field:JsonFieldName("title")
        val title: String?,

        @field:JsonFieldName("chart")
        val chart: Chart?
    )

    /**
     * A null or absent data list means no chart points were sent.
     */
    data class Chart(
        @field:JsonFieldName("data")
        val data: List<DataItem>?
    )

    /**
     * Highlighted state and value are both optional; a null value gives no number to plot for that
     * point.
     */
    data class DataItem(
        @field:JsonFieldName("isHighlighted")
        val isHighlighted: Boolean?,

        @field:JsonFieldName("title")
        val title: String?,

        @field:JsonFieldName("value")
        val value: Double?
    )

    data class Content(
        @field:JsonFieldName("resource")
        val resource: Resource?,

        @field:JsonFieldName("explore")
        val explore: Explore?
    )

    data class Resource(
        @field:JsonFieldName("header")
        val header: String?,

        @field:JsonFieldName("items")
        val items: List<ResourceItem>?
    )

    /**
     * Resource and explore items carry their own analyticsId alongside the link.
     */
    data class ResourceItem(
        @field:JsonFieldName("title")
        val title: String?,

        @field:JsonFieldName("imageUrl")
        val imageUrl: String?,

        @field:JsonFieldName("link")
        val link: String?,

        @field:JsonFieldName("analyticsId")
        val analyticsId: String?
    )

    data class Explore(
        @field:JsonFieldName("header")
        val header: String?,

        @field:JsonFieldName("items")
        val items: List<ExploreItem>?
    )

    /**
     * The Kotlin property is pictogramId but it binds to the JSON key "pictogramString", so
     * renaming either side breaks the mapping.
     */
    data class ExploreItem(
        @field:JsonFieldName("title")
        val title: String?,

        @field:JsonFieldName("pictogramString")
        val pictogramId: String?,

        @field:JsonFieldName("link")
        val link: String?,

        @field:JsonFieldName("analyticsId")
        val analyticsId: String?,

        @field:JsonFieldName("alertTitle")
        val alertTitle: String?
    )
}
