/*
 * Gson model of an offers reply: hero, ongoing hero and non-hero deal lists, a history of active
 * and redeemed deals, deals by brand and error info.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class OffersResponse(

    @SerializedName("heroDeals")
    val heroDeals: List<Deal>?,

    @SerializedName("heroOngoingDeals")
    val heroOngoingDeals: List<Deal>?,

    @SerializedName("nonHeroDeals")
    val nonHeroDeals: List<Deal>?,

    @SerializedName("activeAndRedeemedDeals")
    val activeAndRedeemedDeals: OfferHistory?,

    @SerializedName("dealsByBrand")
    val dealsByBrand: DealsByBrand?,

    @SerializedName("errorInfo")
    val errorInfo: ErrorInfo?
)
