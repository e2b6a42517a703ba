/*
 * Holds the values for a product overview as immutable nested records. These are a description
 * with a pictogram id and details link, an optional offer, a summary of audience and metrics, and
 * grouped key metrics.
 */
package com.fenletra.investinghub.ui.view.model

/**
 * Only offerText may be null; every other field here, including nested lists, is non-null.
 */
data class ProductOverviewData(
    val productId: String,
    val description: Description,
    val offerText: String?,
    val summary: Summary,
    val keyMetricsInfo: KeyMetricsInfo
) {
    data class Description(
        val pictogramResId: Int,
        val displayName: String,
        val positionText: String,
        val text: String,
        val fullDetailsText: String,
        val fullDetailsUrl: String
    )

    data class Summary(
        val targetAudienceTitle: String,
        val targetAudienceText: String,
        val metricsTitle: String,
        val metrics: List<MetricNameValue>
    )

    data class KeyMetricsInfo(
        val summary: String,
        val metricsInfo: List<KeyMetricsInformation>
    )

    data class KeyMetricsInformation(
        val heading: String,
        val metrics: List<MetricNameValue>
    )

    /**
     * Both Summary and KeyMetricsInformation reuse this name-value pair, so changing it affects
     * both metric lists.
     */
    data class MetricNameValue(
        val name: String,
        val value: String
    )
}
