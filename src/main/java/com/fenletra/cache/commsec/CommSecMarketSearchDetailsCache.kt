/*
 * Keeps the latest market search content response and market search details response in two
 * nullable slots that callers set directly. Both are cleared on any invalidation event from the
 * Cache base class.
 */
package com.fenletra.cache.commsec

import com.fenletra.dto.commsec.dto.CommSecMarketSearchContentResponse
import com.fenletra.dto.commsec.dto.CommSecMarketSearchDetailsResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class CommSecMarketSearchDetailsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    var commSecMarketSearchContentResponse: CommSecMarketSearchContentResponse? = null
    var commSecMarketSearchDetailsContent: CommSecMarketSearchDetailsResponse? = null

    /**
     * The event type is ignored, and both slots return to null, which means not cached.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        commSecMarketSearchDetailsContent = null
        commSecMarketSearchContentResponse = null
    }
}
