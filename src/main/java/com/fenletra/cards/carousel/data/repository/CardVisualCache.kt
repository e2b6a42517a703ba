/*
 * Keeps the most recently fetched card visual map in memory so the repository can reuse it. The
 * map is cleared when the Cache base class reports a logout invalidation.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

public class CardVisualCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    /**
     * Null means nothing is cached. CardVisualMapRepositoryImpl reads this field before fetching
     * and writes each fetched value back to it.
     */
    public var cardVisualMapResponse: CardVisualMapResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only LogoutEvent is matched here; any other event leaves the stored map as it is.
        when (event) {
            LogoutEvent -> {
                cardVisualMapResponse = null
            }
        }
    }
}
