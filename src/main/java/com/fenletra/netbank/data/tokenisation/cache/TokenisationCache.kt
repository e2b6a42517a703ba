/*
 * Keeps two tokenisation content responses in memory for reuse, and wipes both whenever the base
 * Cache delivers an invalidation event. Callers read and assign the mutable properties directly,
 * and null means nothing is stored.
 */
package com.fenletra.netbank.data.tokenisation.cache

import com.fenletra.netbank.data.tokenisation.service.model.PaymentOptionsContentResponse
import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Cache that holds [PaymentOptionsContentResponse] and [RemoveWakeAndTapCvmInterceptorContentResponse],
 * cleared on invalidation.
 */
class TokenisationCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    var paymentOptionsContentResponse: PaymentOptionsContentResponse? = null

    var removeWakeAndTapCvmInterceptorContentResponse: RemoveWakeAndTapCvmInterceptorContentResponse? = null

    /**
     * Every event, of whatever kind, clears both fields, because the event's contents are never
     * inspected.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        paymentOptionsContentResponse = null
        removeWakeAndTapCvmInterceptorContentResponse = null
    }
}
