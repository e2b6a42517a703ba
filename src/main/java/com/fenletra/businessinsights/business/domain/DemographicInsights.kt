/*
 * Groups demographic insights with one content block; each insight is a typed, titled chart of
 * numeric points, and the block lists linked resource items under a header.
 */
package com.fenletra.businessinsights.business.domain

data class DemographicInsights(
    val insights: List<InsightsItem>,
    val content: InsightContent
) {
    data class InsightsItem(
        val type: String,
        val title: String,
        val date: String?,
        val chart: Chart
    )

    data class Chart(
        val data: List<DataItem>
    )

    /**
     * One chart point, holding a title, a numeric value and a highlight flag.
     */
    data class DataItem(
        val isHighlighted: Boolean,
        val title: String,
        val value: Double
    )

    data class InsightContent(
        val header: String,
        val items: List<InsightResourceItem>
    )

    data class InsightResourceItem(
        val imageUrl: String,
        val link: String,
        val title: String,
        val analyticsId: String?
    )
}
