package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Offer class holding all properties of an offer
 *
 * @property template Template type
 * @property headline Headline text
 * @property description Description text
 */
data class Offer(
    val template: Template,
    val headline: String,
    val description: String,
    val decisionId: String,
    val websiteUrl: String,
    val attributes: OfferAttributes?,
    val messageTags: List<String>?,
    val primaryActionLabel: String? = null,
    val primaryActionTarget: String? = null,
    val primaryActionBehaviour: CtaBehaviourType? = null,
    val primaryActionFeedback: FeedbackActionType? = null,
    val analyticsMetadata: OfferAnalyticsMetadata,
)
