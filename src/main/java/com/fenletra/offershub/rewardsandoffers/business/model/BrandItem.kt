package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Represents an item in the list of brands.
 *
 * @param merchantName The name of the merchant/brand, used for the item title.
 * @param imageUrl The URL of the brand's logo or image.
 * @param offerIds A list of all offer IDs associated with this brand.
 */
data class BrandItem(
    val merchantName: String,
    val imageUrl: String,
    val offerIds: List<String>
)
