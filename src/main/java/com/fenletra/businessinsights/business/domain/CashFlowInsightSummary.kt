/*
 * Immutable domain model for a cash-flow insight screen. It pairs a chart section with a content
 * section. The chart section has a monthly change percentage, a trend direction and a list of
 * labelled values. The content section holds an article list and an explore list, each with a
 * header and link items.
 */
package com.fenletra.businessinsights.business.domain

data class CashFlowInsightSummary(
    val cashFlowInsight: CashFlowInsight,
    val content: Content
) {
    data class CashFlowInsight(
        val subtitle: String,
        val monthlyChangePercentage: Double,
        val monthlyTrend: CashFlowTrendType,
        val title: String,
        val chartItems: List<DataItem>
    )

    /**
     * One chart value. Nothing limits how many items in chartItems are highlighted.
     */
    data class DataItem(
        val isHighlighted: Boolean,
        val title: String,
        val value: Double
    )

    data class Content(
        val article: Article,
        val explore: Explore
    )

    data class Article(
        val header: String,
        val items: List<ArticleItem>
    )

    data class ArticleItem(
        val title: String,
        val imageUrl: String,
        val link: String,
        val analyticsId: String?
    )

    data class Explore(
        val header: String,
        val items: List<ExploreItem>
    )

    /**
     * Only analyticsId and alertTitle may be null; every other field is required.
     */
    data class ExploreItem(
        val title: String,
        val pictogramId: String,
        val link: String,
        val analyticsId: String?,
        val alertTitle: String?
    )
}
