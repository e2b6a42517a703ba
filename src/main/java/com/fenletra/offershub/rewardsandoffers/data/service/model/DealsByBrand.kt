/*
 * Gson model grouping offer ids by brand, with each brand's name and logo.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * totalOffers stays a string, so callers must parse it to get a number.
 */
data class DealsByBrand(
    @SerializedName("brandItems")
    val brandItems: List<BrandItem>,

    @SerializedName("totalOffers")
    val totalOffers: String
) {
    data class BrandItem(
        @SerializedName("logoURL")
        val logoURL: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("offersIds")
        val offersIds: List<String>
    )
}
