/*
 * Keeps payment-related state in memory on top of a Cache: pending payment requests, bank details,
 * the account list and the name-check copy. An invalidation event resets all of it to empty
 * values.
 */
package com.fenletra.netbank.feature

import android.util.SparseArray
import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.netbank.data.services.payments.dto.ProcessPaymentRequest
import com.fenletra.netbank.domain.Account
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Contains in-memory data related to payments, backed by a Cache.
 */
class PaymentsCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(coroutineScope, lifetime) {

    var paymentNameCheckCopy: PaymentNameCheckCopy? = null

    /**
     *  Payment requests, keyed by their hash code.
     */
    private val paymentRequests: SparseArray<ProcessPaymentRequest> = SparseArray()

    fun addPaymentRequest(request: ProcessPaymentRequest) {
        // The key is the request's own hashCode, so a caller must keep that value to fetch the
        // request later through getPaymentRequest. A second request with the same hash code
        // replaces the first.
        paymentRequests.put(request.hashCode(), request)
    }

    fun getPaymentRequest(requestId: Int): ProcessPaymentRequest? = paymentRequests.get(requestId)

    /**
     * Cached bank details.
     */
    var bankDetails: MutableMap<String, String> = mutableMapOf()

    var accountsList: List<Account> = listOf()
        private set

    fun setAccountsList(accounts: List<Account>) {
        accountsList = accounts
    }

    /**
     * Clears every field this class holds. After invalidation, getPaymentRequest returns null for
     * any id, and the list and map are empty.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        paymentRequests.clear()
        accountsList = listOf()
        bankDetails = mutableMapOf()
        paymentNameCheckCopy = null
    }
}
