/*
 * Invalidation events for the buy-now-pay-later caches, sealed so that a listener can match every
 * case exhaustively.
 */
package com.fenletra.buynowpaylater.data.cache.event

import com.fenletra.storage.cache.InvalidationEvent

sealed class BuyNowPayLaterEvent : InvalidationEvent {
    /**
     * Carries no account, unlike its siblings.
     */
    object StepPayAllCacheClearRequired : BuyNowPayLaterEvent()
    data class StepPayAccountCacheClearRequired(val accountNumber: String) : BuyNowPayLaterEvent()
    data class SpendLimitsCacheClearRequired(val accountNumber: String) : BuyNowPayLaterEvent()
    data class CloseAccountClearCache(val accountNumberHash: String) : BuyNowPayLaterEvent()
}
