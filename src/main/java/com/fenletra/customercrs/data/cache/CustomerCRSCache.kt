/*
 * Holds the last CRS content and tax-country responses in memory as two nullable fields that
 * callers read and write directly. It empties both when its lifetime emits the CRS invalidation
 * event. The scope and lifetime go to the base Cache, which declares onInvalidationEvent.
 */
package com.fenletra.customercrs.data.cache

import com.fenletra.customercrs.data.service.model.CustomerCRSContentResponse
import com.fenletra.customercrs.data.service.model.TaxCountriesResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Caches [CustomerCRSContentResponse] and  [TaxCountriesResponse].
 */
class CustomerCRSCache internal constructor(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Cache of [CustomerCRSContentResponse] data
     */
    var crsContentResponse: CustomerCRSContentResponse? = null

    /**
     * Cache of [TaxCountriesResponse] data
     */
    var taxCountriesResponse: TaxCountriesResponse? = null

    /**
     * Both fields are nulled together, so neither response stays cached after an invalidation.
     */
    private fun clearAll() {
        crsContentResponse = null
        taxCountriesResponse = null
    }

    /**
     * Any other event type matches no branch and is ignored, so only CustomerCRSInvalidationEvent
     * clears the cache.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        when (event) {
            CustomerCRSCacheLifetime.CustomerCRSInvalidationEvent -> clearAll()
        }
    }
}
