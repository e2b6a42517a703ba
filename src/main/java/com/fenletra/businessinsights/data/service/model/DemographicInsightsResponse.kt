/*
 * Gson model of a demographic insights response: typed, dated insights, each holding a chart of
 * titled numeric data points, alongside content whose resource groups a header with linked image
 * items. Both the lists and their elements are nullable, so consumers must filter out null
 * entries.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class DemographicInsightsResponse(

    @SerializedName("insights")
    val insights: List<InsightsItem?>?,

    @SerializedName("content")
    val content: InsightContent?
) {
    data class InsightContent(
        @SerializedName("resource")
        val resource: InsightResource?
    )

    data class InsightResource(
        @SerializedName("header")
        val header: String?,
        @SerializedName("items")
        val items: List<InsightResourceItem?>?,
    )

    /**
     * The type is kept as a raw string, not mapped to an enum.
     */
    data class InsightsItem(
        @SerializedName("type")
        val type: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("date")
        val date: String?,
        @SerializedName("chart")
        val chart: Chart?,
    )

    data class InsightResourceItem(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("analyticsId")
        val analyticsId: String?
    )

    data class Chart(
        @SerializedName("data")
        val data: List<DataItem?>?,
    )

    /**
     * isHighlighted is a nullable Boolean, so a missing key yields null rather than false.
     */
    data class DataItem(
        @SerializedName("isHighlighted")
        val isHighlighted: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("value")
        val value: Double?
    )
}
