package com.fenletra.offershub.rewardsandoffers.data.service.model

import serialization.JsonFieldName

/**
 * totalOffers arrives as a String, not a number, so parse it before arithmetic. Fields are
 * non-null, so a missing key cannot map to an empty value.
 */
data class DealsByBrand(
    @JsonFieldName("brandItems")
    val brandItems: List<BrandItem>,

    @JsonFieldName("totalOffers")
    val totalOffers: String
) {
    /**
     * offersIds holds identifiers, not deal objects; look deals up by them.
     */
    data class BrandItem(
        @JsonFieldName("logoURL")
        val logoURL: String,

        @JsonFieldName("name")
        val name: String,

        @JsonFieldName("offersIds")
        val offersIds: List<String>
    )
}
