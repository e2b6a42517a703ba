package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Analytics metadata properties of an offer
 *
 * @property location Location type analytics metadata
 * @property offerCampaign Offer campaign from analytics metadata
 * @property contentReference Content reference from analytics metadata
 */
data class OfferAnalyticsMetadata(
    val location: String?,
    val offerCampaign: String?,
    val contentReference: String?
)
