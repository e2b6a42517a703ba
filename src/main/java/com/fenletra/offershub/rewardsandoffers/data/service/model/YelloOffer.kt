package com.fenletra.offershub.rewardsandoffers.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps to an offer; readers must
 * handle null for each value. Only bannerId has a default, so it alone may be left out when
 * building one in code.
 */
data class YelloOffer (
    @JsonFieldName("id") val id : String?,
    @JsonFieldName("title") val title : String?,
    @JsonFieldName("template") val template: String?,
    @JsonFieldName("websiteURL") val websiteUrl: String?,
    @JsonFieldName("contentSummary") val contentSummary : String?,
    @JsonFieldName("decisionId") val decisionId : String?,
    @JsonFieldName("bannerId") val bannerId: String? = null,
    @JsonFieldName("attributes") val attributes : Attributes?,
    @JsonFieldName("metadata") val metadata: Metadata?,
    @JsonFieldName("cardActions") val cardActions: List<Action>?,
    @JsonFieldName("menuActions") val menuActions : List<Action>?
) {
    /**
     * Display and merchant details for one offer. redemptionChannel maps to the Redemption type,
     * and daysRemaining is the only numeric field; endDate stays a raw string with no parsing
     * here.
     */
    data class Attributes (
        @JsonFieldName("backgroundImage") val backgroundImage: String?,
        @JsonFieldName("backgroundImageAltText") val backgroundImageAltText: String?,
        @JsonFieldName("headerImage") val headerImage: String?,
        @JsonFieldName("logoUrl") val logoUrl: String?,
        @JsonFieldName("merchantName") val merchantName: String?,
        @JsonFieldName("offerType") val offerType: String?,
        @JsonFieldName("offerDescription") val offerDescription: String?,
        @JsonFieldName("offerSource") val offerSource: String?,
        @JsonFieldName("offerId") val offerId: String?,
        @JsonFieldName("partnerName") val partnerName: String?,
        @JsonFieldName("section") val section: String?,
        @JsonFieldName("menuActionTitle") val menuActionTitle: String?,
        @JsonFieldName("redemptionChannel") val redemptionChannel: Redemption?,
        @JsonFieldName("daysRemaining") val daysRemaining: Int?,
        @JsonFieldName("endDate") val endDate: String?,
        @JsonFieldName("tileSubCopy") val tileSubCopy: String?,
        @JsonFieldName("merchantLogoURL") val merchantLogoURL: String?,
        @JsonFieldName("partnerLargeLogoURL") val partnerLargeLogoURL: String?,
        @JsonFieldName("transitionMessage") val transitionMessage: String?,
        @JsonFieldName("storeLocationURL") val storeLocationUrl : String?,
    )

    /**
     * Identifiers carried with the offer, kept as strings exactly as received.
     */
    data class Metadata (
        @JsonFieldName("propositionId") val propositionId: String?,
        @JsonFieldName("location") val location : String?,
        @JsonFieldName("experience") val experience: String?,
        @JsonFieldName("contentReference") val contentReference: String?,
        @JsonFieldName("offerCampaign") val offerCampaign : String?,
    )
}
