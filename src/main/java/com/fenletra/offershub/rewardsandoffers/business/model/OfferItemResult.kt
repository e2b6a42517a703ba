package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Offer Item sealed class to return both success and failure results
 */
sealed class OfferItemResult {
    data class Success(val offer: Offer) : OfferItemResult()
    /**
     * Failure carries no data, so callers learn only that the item failed, not why.
     */
    object Failure : OfferItemResult()
}
