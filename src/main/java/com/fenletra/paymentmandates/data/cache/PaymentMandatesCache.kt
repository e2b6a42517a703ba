/*
 * Holds the payment mandates copy and the mandate list in memory, within the given coroutine scope
 * and lifetime. Both values are cleared together on every invalidation event.
 */
package com.fenletra.paymentmandates.data.cache

import com.fenletra.helix.services.content.PaymentMandatesCopy
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsListResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Cache for Payment Mandates data.
 */
class PaymentMandatesCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

    /**
     * Null means nothing is stored. Both fields are public vars, so callers read and write them
     * directly.
     */
    var paymentMandatesCopy: PaymentMandatesCopy? = null
    var mandateDetailsList: MandateDetailsListResponse? = null

    /**
     * Invalidates all data stored in the cache on any invalidation event.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // The event is never inspected, so every kind of event clears both fields.
        paymentMandatesCopy = null
        mandateDetailsList = null
    }

}
