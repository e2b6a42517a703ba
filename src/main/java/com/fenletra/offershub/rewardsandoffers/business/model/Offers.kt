/*
 * Bundles offer groups, each defaulting to null, with an error value that callers must always
 * pass, possibly as null.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class Offers(
    val heroDeals: List<Offer>? = null,
    val heroOngoingDeals: List<Offer>? = null,
    val nonHeroDeals: List<Offer>? = null,
    val activeAndRedeemedDeals: RewardOfferHistory? = null,
    val dealsByBrand: DealsByBrand? = null,
    val errorInfo: OfferError?
)
