package com.fenletra.offershub.rewardsandoffers.data.cache

import com.fenletra.storage.cache.InvalidationEvent

/**
 * Invalidation events for the RewardsAndOffers cache lifetime.
 */
sealed interface RewardsAndOffersEvent : InvalidationEvent {

    /**
     * Event representing a user consuming an offer.
     */
    sealed interface OfferConsumed : RewardsAndOffersEvent

    /**
     * Event representing user activating a reward.
     */
    data object RewardActivated : OfferConsumed

    /**
     * Event representing user entering a competition.
     */
    data object EnteredCompetition : OfferConsumed

    /**
     * Event representing a user opting OUT of offers from within the app.
     */
    data object UserOptOut : RewardsAndOffersEvent

    /**
     * Event representing a user opting OUT of Yello for Business.
     */
    data object UserOptOutFromYelloForBusiness : RewardsAndOffersEvent

    /**
     * Event representing a user opting OUT of Yello.
     */
    data object UserOptOutFromYello : RewardsAndOffersEvent
}
