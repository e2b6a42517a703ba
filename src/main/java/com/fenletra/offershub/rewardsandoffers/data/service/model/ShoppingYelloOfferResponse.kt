/*
 * Models the Gson-parsed offers feed: one feed object holding four nullable carousels of
 * YelloOffer, and keys missing from the JSON stay null.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * A Domain model for [ShoppingYelloOfferResponse]. This is a multi carousal response with various
 * types of campaigns.
 * **/
data class ShoppingYelloOfferResponse(
    @SerializedName("feed")
    val feed: Feed?
) {
    /**
     * Gson reads each key with either a lowercase or uppercase leading letter, and when both occur
     * it keeps the last one read.
     */
    data class Feed(
        @SerializedName(value = "cA-YelloHub-HeroBanner", alternate = ["CA-YelloHub-HeroBanner"])
        val heroBanner: List<YelloOffer>?,

        @SerializedName(value = "cA-YelloHub-Offers", alternate = ["CA-YelloHub-Offers"])
        val yelloHubOffers: List<YelloOffer>?,

        @SerializedName(value = "cA-YelloHub-ProgramComms", alternate = ["CA-YelloHub-ProgramComms"])
        val programComms: MutableList<YelloOffer>?,

        @SerializedName(value = "cA-YelloHub-MoreBenefits", alternate = ["CA-YelloHub-MoreBenefits"])
        val moreBenefits: MutableList<YelloOffer>?
    )
}
