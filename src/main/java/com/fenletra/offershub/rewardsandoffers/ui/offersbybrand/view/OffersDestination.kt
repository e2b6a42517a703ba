package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import kotlinx.serialization.Serializable

/**
 * Type-safe navigation destinations for offers-by-brands related screens.
 */
public sealed interface OffersDestination {

    /**
     * Offers-by-brands screen destination.
     */
    @Serializable
    public data class OffersByBrandsResult(
        val offerIds: String,
        val merchantName: String,
    ) : OffersDestination
}
