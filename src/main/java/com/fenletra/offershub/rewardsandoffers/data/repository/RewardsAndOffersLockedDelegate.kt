/*
 * Lets concurrent callers of the two Yello offer feeds share a single network fetch. One Mutex
 * guards a check-then-fetch-then-store sequence on the cache. The first caller fills the cache
 * field while holding the lock, and any caller waiting on the lock then finds the value cached.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository

import com.fenletra.offershub.rewardsandoffers.data.cache.RewardsAndOffersCache
import com.fenletra.offershub.rewardsandoffers.data.service.RewardsAndOffersService
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferRequest
import com.fenletra.offershub.rewardsandoffers.data.service.model.ShoppingYelloOfferResponse

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RewardsAndOffersLockedDelegate @Inject constructor(
    private val rewardsAndOffersService: RewardsAndOffersService,
    private val cache: RewardsAndOffersCache
) {

    /**
     * This is one lock per delegate instance, and it guards both feeds, so a business fetch and a
     * consumer fetch also wait for each other.
     */
    private val mutex = Mutex()

    // Serializes cache lookups and service calls so concurrent callers share one fetch.
    private suspend fun <T> withLock(action: suspend () -> T): T {
        return mutex.withLock {
            action()
        }
    }

    /**
     * This calls the same service method as getYelloOffers but stores the result in a separate
     * cache field, so each feed is fetched once. If the service throws, nothing is cached,
     * withLock releases the mutex, and the next caller retries.
     */
    suspend fun getYelloForBusinessOffers(
        request: ShoppingYelloOfferRequest
    ): ShoppingYelloOfferResponse {
        return withLock {
            cache.shoppingYelloForBusinessOfferResponse ?: rewardsAndOffersService.getYelloOffers(request).also {
                cache.shoppingYelloForBusinessOfferResponse = it
            }
        }
    }

    suspend fun getYelloOffers(request: ShoppingYelloOfferRequest): ShoppingYelloOfferResponse {
        return withLock {
            // On a cache hit the request is ignored, so a later call with a different request
            // still gets the first response.
            cache.shoppingYelloOfferResponse ?: rewardsAndOffersService.getYelloOffers(request).also {
                cache.shoppingYelloOfferResponse = it
            }
        }
    }
}
