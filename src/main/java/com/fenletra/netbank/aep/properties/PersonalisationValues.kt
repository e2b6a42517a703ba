package com.fenletra.netbank.aep.properties

/**
 * Data class which represents the NBC personalisation values.
 */
data class PersonalisationValues(
    val offerBusinessIssue: String? = null,
    val offerCampaign: String? = null,
    val offerSegment: String? = null,
    val offerVariation: String? = null,
    val offerGroup: String? = null,
    val offerEngineDetail: String? = null,
    val offerEligibility: String? = null,
    val offerLifecycleDetail: String? = null,
    val offerPortfolio: String? = null)
