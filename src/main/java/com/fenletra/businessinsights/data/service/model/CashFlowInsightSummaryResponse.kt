/*
 * Describes, for Gson, a cash flow insight summary payload with two parts. The first is an insight
 * block holding texts, a monthly change percentage, a trend and a chart of data points. The second
 * is a content block of resource and explore link lists. Every property is nullable, so any level
 * may come back as null and callers must check each one.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Data model for the cash flow insight summary response.
 */
data class CashFlowInsightSummaryResponse(
    @field:SerializedName("cashFlowInsight")
    val cashFlowInsight: CashFlowInsight?,

    @field:SerializedName("content")
    val content: Content?
) {
    /**
     * monthlyTrend is read through CashFlowTrendTypeResponse. Gson's enum mapping turns a trend
     * string that matches none of its serialized names into null rather than failing.
     */
    data class CashFlowInsight(
        @field:SerializedName("subtitle")
        val subtitle: String?,

        @field:SerializedName("monthlyChangePercentage")
        val monthlyChangePercentage: Double?,

        @field:SerializedName("monthlyTrend")
        val monthlyTrend: CashFlowTrendTypeResponse?,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("chart")
        val chart: Chart?
    )

    data class Chart(
        @field:SerializedName("data")
        val data: List<DataItem>?
    )

    data class DataItem(
        @field:SerializedName("isHighlighted")
        val isHighlighted: Boolean?,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("value")
        val value: Double?
    )

    data class Content(
        @field:SerializedName("resource")
        val resource: Resource?,

        @field:SerializedName("explore")
        val explore: Explore?
    )

    /**
     * Resource and Explore share the same header-plus-items shape. Their item types differ:
     * ExploreItem carries a pictogram and an alertTitle where ResourceItem carries an imageUrl.
     */
    data class Resource(
        @field:SerializedName("header")
        val header: String?,

        @field:SerializedName("items")
        val items: List<ResourceItem>?
    )

    data class ResourceItem(
        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("imageUrl")
        val imageUrl: String?,

        @field:SerializedName("link")
        val link: String?,

        @field:SerializedName("analyticsId")
        val analyticsId: String?
    )

    data class Explore(
        @field:SerializedName("header")
        val header: String?,

        @field:SerializedName("items")
        val items: List<ExploreItem>?
    )

    /**
     * The JSON key "pictogramString" is bound to the property pictogramId. Renaming the property
     * is therefore safe, but the annotation value must keep matching the payload.
     */
    data class ExploreItem(
        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("pictogramString")
        val pictogramId: String?,

        @field:SerializedName("link")
        val link: String?,

        @field:SerializedName("analyticsId")
        val analyticsId: String?,

        @field:SerializedName("alertTitle")
        val alertTitle: String?
    )
}
