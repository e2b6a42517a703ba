/*
 * Keeps a single home loan insights content value in memory for the lifetime that the Cache base
 * class manages, and drops it when an invalidation event arrives.
 */
package com.fenletra.netbank.feature.homeloandetails

import com.fenletra.digitalplatform.services.accountdetails.HomeLoanInsightsContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class HomeLoanInsightsContentCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) :
    Cache(coroutineScope, lifetime) {

    var homeLoanInsightsContent: HomeLoanInsightsContent? = null

    /**
     * Every event type clears the value, so callers then see null and must load the content again.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        homeLoanInsightsContent = null
    }
}
