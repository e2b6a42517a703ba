package com.fenletra.netbank.aep.properties

/**
 * A container class to capture the various properties related to Personalisation.
 */
data class Personalisation(
    /**
     * Name of the experiment
     */
    val experimentName: String? = null,
    /**
     * Variant identifier for the experiment
     */
    val experimentVariant: String? = null,
    /**
     * Whether the offer has been clicked or not
     */
    val offerClick: String? = null,
    /**
     * Description of the offer
     */
    val offerDescription: String? = null,
    /**
     * Position where the offer is displayed
     */
    val offerPosition: String? = null,
    /**
     * Source of the offer
     */
    val offerSource: String? = null,
    /**
     * Type of offer that is presented
     */
    val offerType: String? = null,
    /**
     * List of segments assigned to the user
     */
    val segmentList: List<String>? = null,
    /**
     * Name of the advertising offer.
     */
    val offerName: String? = null,
    /**
     * Type of business issue of the offer request.
     */
    val offerBusinessIssue: String? = null,
    /**
     * Campaign associated with the offer
     */
    val offerCampaign: String? = null,
    /**
     * Eligibility criteria of the user
     */
    val offerEligibility: String? = null,
    /**
     * Specific details about the engine that determined the offer
     */
    val offerEngineDetail: String? = null,
    /**
     * Group or category of the offer
     */
    val offerGroup: String? = null,
    /**
     * Lifecycle stage of the offer
     */
    val offerLifecycleDetail: String? = null,
    /**
     * Portfolio class of the offer
     */
    val offerPortfolio: String? = null,
    /**
     * Location context of the offer
     */
    val offerLocation: String? = null,
    /**
     * Segment of customers targeted by the offer
     */
    val offerSegment: String? = null,
    /**
     * Variation of the offer
     */
    val offerVariation: String? = null,
    /**
     * The unique identifier for the banner offer
     */
    val bannerId: String? = null,
    /**
     * The individually defined content being offered
     */
    val propositionId: String? = null,
    /**
     * Campaign data for the content being offered.
     */
    val offerCampaignData: String? = null
)
