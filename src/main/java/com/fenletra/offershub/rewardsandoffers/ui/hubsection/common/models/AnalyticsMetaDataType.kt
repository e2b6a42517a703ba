/*
 * Groups three nullable analytics values, any of which may be absent.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models

data class AnalyticsMetaDataType(
    val location: String?,
    val offerCampaign: String?,
    val contentReference: String?
)
