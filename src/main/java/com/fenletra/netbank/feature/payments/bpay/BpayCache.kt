package com.fenletra.netbank.feature.payments.bpay

import android.util.SparseArray

import com.fenletra.netbank.data.services.payments.dto.bpay.BpayProcessPaymentRequest
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

/**
 * [Cache] for storing new BPay payments.
 *
 * @constructor Constructor for new instances.
 *
 * @param coroutineScope Coroutine scope to use.
 * @param lifetime Lifetime of the cache.
 */
class BpayCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(coroutineScope, lifetime) {

    /**
     * Keyed by the request's hashCode; two requests with equal hash codes share a slot and the
     * later one replaces the earlier.
     */
    private var paymentRequests = SparseArray<BpayProcessPaymentRequest>()

    /**
     * Adds a new [BpayProcessPaymentRequest] into the cache.
     *
     * @param request [BpayProcessPaymentRequest] to add.
     */
    fun addPaymentRequest(request: BpayProcessPaymentRequest) {
        // Callers must keep request.hashCode() to fetch this request again via getPaymentRequest.
        paymentRequests.put(request.hashCode(), request)
    }

    /**
     * Clears the payment request caches.
     */
    fun clearPaymentRequestCache() {
        // Swaps in a new array instead of clearing, so a caller holding the old array keeps its
        // entries.
        paymentRequests = SparseArray()
    }

    /**
     * Gets [BpayProcessPaymentRequest] by the request's hash code.
     *
     * @param requestId Hash code of the [BpayProcessPaymentRequest] used as its key.
     * @return [BpayProcessPaymentRequest] or `null` if not present.
     */
    fun getPaymentRequest(requestId: Int): BpayProcessPaymentRequest? = paymentRequests.get(requestId)

    /**
     * Called when the invalidation event occurs.
     *
     * @param event Event that triggered the invalidation.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Clears in place, unlike clearPaymentRequestCache, which replaces the array.
        paymentRequests.clear()
    }
}
