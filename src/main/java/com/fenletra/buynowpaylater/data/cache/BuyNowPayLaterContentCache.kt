/*
 * Holds two single-slot in-memory values: the in-life content result and the activation content
 * result. A null slot means nothing has been cached yet or the cache was cleared. Each setter
 * overwrites its slot, and each getter returns the value as stored. clearCache empties both slots
 * at once. Callers can invoke it directly, and a logout invalidation also triggers it.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.content.BuyNowPayLaterInLifeContent
import com.fenletra.buynowpaylater.data.service.model.inlife.content.activation.ActivationContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class BuyNowPayLaterContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * Stores a whole Result, so a failed load carrying a ReasonStatus stays cached just like a
     * success until it is overwritten or cleared.
     */
    private var cacheContent: Result<BuyNowPayLaterInLifeContent, ReasonStatus>? = null
    private var activationCacheContent: Result<ActivationContentResponse, ReasonStatus>? = null

    fun getInLifeContent(): Result<BuyNowPayLaterInLifeContent, ReasonStatus>? = cacheContent

    fun setInLifeContent(value: Result<BuyNowPayLaterInLifeContent, ReasonStatus>) {
        cacheContent = value
    }

    /**
     * Resets both slots together, so a caller cannot clear one content type without the other.
     */
    fun clearCache() {
        cacheContent = null
        activationCacheContent = null
    }

    fun getActivationContent(): Result<ActivationContentResponse, ReasonStatus>? = activationCacheContent

    fun setActivationContent(value: Result<ActivationContentResponse, ReasonStatus>) {
        activationCacheContent = value
    }

    /**
     * Clear cached keys and data on invalidation events.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        if (event == LogoutEvent) {
            clearCache()
        }
    }
}
