/*
 * Keeps the loaded payments content in memory; lifetime handling is left to the Cache base class.
 * Any invalidation event it delivers clears the content, and readers see null until it is set
 * again.
 */
package com.fenletra.authorize3dsecure.payments.data.cache

import com.fenletra.authorize3dsecure.payments.data.model.PaymentsContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class PaymentsContentCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    var paymentsContent: PaymentsContent? = null

    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        paymentsContent = null
    }
}
