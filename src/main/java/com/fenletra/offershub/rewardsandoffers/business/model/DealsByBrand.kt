/*
 * Groups offer ids by brand, with an overall offer count stored separately.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class DealsByBrand(
    val totalOffers: Int,
    val brandItems: List<BrandItem>
) {
    /**
     * A brand's logo URL and name with the ids of its offers.
     */
    data class BrandItem(
        val logoURL: String,
        val name: String,
        val offersIds: List<String>
    )
}
