/*
 * Keeps one in-memory celebration content response. The repository reads it before calling the
 * network and fills it after a successful fetch.
 */
package com.fenletra.creditcardawards.pointsboost.data.cache

import com.fenletra.creditcardawards.pointsboost.data.service.dto.content.AwardsPointsBoosterCelebrationContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class AwardsPointsBoosterCelebrationContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var content: AwardsPointsBoosterCelebrationContentResponse? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only logout clears the content; any other invalidation event keeps the cached response.
        if (event == LogoutEvent) {
            content = null
        }
    }
}
