/*
 * Caches the spend controls content result in a single nullable slot. The setter overwrites it and
 * the getter returns it as stored. A logout resets it to null, and no other event changes it.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLayerSpendControlsContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class BuyNowPayLaterSpendControlsContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * Holds a Result, so an error with its ReasonStatus is cached as well as a success; null means
     * not loaded.
     */
    private var cacheContent: Result<BuyNowPayLayerSpendControlsContent, ReasonStatus>? = null

    fun getSpendControlsContent(): Result<BuyNowPayLayerSpendControlsContent, ReasonStatus>? = cacheContent

    fun setSpendControlsContent(value: Result<BuyNowPayLayerSpendControlsContent, ReasonStatus>) {
        cacheContent = value
    }

    /**
     * Clear cached keys and data on invalidation events.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Invalidation events other than a logout leave the cached content untouched.
        if (event == LogoutEvent) cacheContent = null
    }
}
