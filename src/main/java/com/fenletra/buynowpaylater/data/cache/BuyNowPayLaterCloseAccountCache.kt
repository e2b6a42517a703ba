/*
 * Keeps close-account eligibility responses and close-account responses in memory, in two separate
 * maps keyed by an account number hash. Each setter stores or overwrites the response for its
 * hash, and the matching getter reads it back. Both maps are emptied together on logout. Nothing
 * else removes entries.
 */
package com.fenletra.buynowpaylater.data.cache

import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close.CloseAccountResponse
import com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility.CloseAccountEligibilityResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import kotlinx.coroutines.CoroutineScope

class BuyNowPayLaterCloseAccountCache(
    coroutineScope: CoroutineScope,
    lifetime: CacheLifetime,
) : Cache(
    coroutineScope = coroutineScope,
    lifetime = lifetime,
) {

    /**
     * One entry per account number hash; setting the same hash again replaces the earlier
     * response.
     */
    private val eligibilityResponse: HashMap<String, CloseAccountEligibilityResponse> = hashMapOf()
    private val closeRequestResponse: HashMap<String, CloseAccountResponse> = hashMapOf()

    /**
     * Clear cached keys and data on invalidation events.
     */
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        // Only a logout clears the maps; any other invalidation event leaves both sets of
        // responses in place.
        if (event == LogoutEvent) {
            clearCache()
        }
    }

    private fun clearCache() {
        eligibilityResponse.clear()
        closeRequestResponse.clear()
    }

    fun setCloseAccountResponse(accountNumberHash: String, response: CloseAccountResponse) {
       closeRequestResponse[accountNumberHash] = response
    }

    fun setEligibilityResponse(accountNumberHash: String, response: CloseAccountEligibilityResponse) {
        eligibilityResponse[accountNumberHash] = response
    }

    /**
     * Returns null when nothing was stored for this hash or after a logout has cleared the maps.
     */
    fun getEligibilityResponse(accountNumberHash: String) : CloseAccountEligibilityResponse? = eligibilityResponse[accountNumberHash]

    fun getCloseAccountResponse(accountNumberHash: String) : CloseAccountResponse? = closeRequestResponse[accountNumberHash]
}
