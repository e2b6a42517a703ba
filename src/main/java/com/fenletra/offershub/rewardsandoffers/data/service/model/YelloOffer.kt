/*
 * Holds one offer as parsed from JSON by Gson, with the nested Attributes and Metadata objects
 * filled from the "attributes" and "metadata" keys. Every field is nullable, so a missing key or a
 * JSON null gives null instead of a parse failure. Code reading these objects must null-check each
 * value.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property does not change parsing.
 * Key case must match exactly: websiteUrl is read from "websiteURL".
 */
data class YelloOffer (
    @SerializedName("id") val id : String?,
    @SerializedName("title") val title : String?,
    @SerializedName("template") val template: String?,
    @SerializedName("websiteURL") val websiteUrl: String?,
    @SerializedName("contentSummary") val contentSummary : String?,
    @SerializedName("decisionId") val decisionId : String?,
    @SerializedName("bannerId") val bannerId: String? = null,
    @SerializedName("attributes") val attributes : Attributes?,
    @SerializedName("metadata") val metadata: Metadata?,
    @SerializedName("cardActions") val cardActions: List<Action>?,
    @SerializedName("menuActions") val menuActions : List<Action>?
) {
    /**
     * Display and merchant details for the offer, mostly kept as raw strings. daysRemaining is an
     * Int, so a fractional number under that key makes Gson fail the parse. storeLocationUrl is
     * read from "storeLocationURL".
     */
    data class Attributes (
        @SerializedName("backgroundImage") val backgroundImage: String?,
        @SerializedName("backgroundImageAltText") val backgroundImageAltText: String?,
        @SerializedName("headerImage") val headerImage: String?,
        @SerializedName("logoUrl") val logoUrl: String?,
        @SerializedName("merchantName") val merchantName: String?,
        @SerializedName("offerType") val offerType: String?,
        @SerializedName("offerDescription") val offerDescription: String?,
        @SerializedName("offerSource") val offerSource: String?,
        @SerializedName("offerId") val offerId: String?,
        @SerializedName("partnerName") val partnerName: String?,
        @SerializedName("section") val section: String?,
        @SerializedName("menuActionTitle") val menuActionTitle: String?,
        @SerializedName("redemptionChannel") val redemptionChannel: Redemption?,
        @SerializedName("daysRemaining") val daysRemaining: Int?,
        @SerializedName("endDate") val endDate: String?,
        @SerializedName("tileSubCopy") val tileSubCopy: String?,
        @SerializedName("merchantLogoURL") val merchantLogoURL: String?,
        @SerializedName("partnerLargeLogoURL") val partnerLargeLogoURL: String?,
        @SerializedName("transitionMessage") val transitionMessage: String?,
        @SerializedName("storeLocationURL") val storeLocationUrl : String?,
    )

    /**
     * Identifiers kept as plain strings alongside the offer, with no parsing beyond reading the
     * keys.
     */
    data class Metadata (
        @SerializedName("propositionId") val propositionId: String?,
        @SerializedName("location") val location : String?,
        @SerializedName("experience") val experience: String?,
        @SerializedName("contentReference") val contentReference: String?,
        @SerializedName("offerCampaign") val offerCampaign : String?,
    )
}
