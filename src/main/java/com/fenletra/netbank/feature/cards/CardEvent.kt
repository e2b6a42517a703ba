/*
 * Sealed cache invalidation events for card data: three target one card by number hash, one
 * requests a full card cache clear.
 */
package com.fenletra.netbank.feature.cards

import com.fenletra.storage.cache.InvalidationEvent

/**
 * Events that invalidate cached card data.
 */
sealed class CardEvent: InvalidationEvent {
    class CardLockInvalidated(val cardNumberHash: String): CardEvent()
    class CardWithdrawalLimitChanged(val cardNumberHash: String): CardEvent()
    class CardSpendLimitChanged(val cardNumberHash: String): CardEvent()
    object CardCacheClearRequired: CardEvent()
}
