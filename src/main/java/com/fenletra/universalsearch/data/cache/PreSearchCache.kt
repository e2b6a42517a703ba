/*
 * Holds pre-search responses in memory keyed by request, each valid until a time computed when it
 * is stored from the response's expiresInSeconds. Reads compare that time with the date provider
 * and drop stale responses, and an invalidation event replaces both maps with empty ones.
 */
package com.fenletra.universalsearch.data.cache

import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.model.PreSearchResponse
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class PreSearchCache @Inject constructor(
    @ApplicationCoroutineScope coroutineScope: CoroutineScope,
    lifetime: UserLoginSessionLifetime,
    private val dateProvider: DateProvider
) : Cache(coroutineScope, lifetime) {
    private var preSearchCacheResponse = mutableMapOf<PreSearchRequest, PreSearchResponse>()
    private var cacheExpiryTimestamps = mutableMapOf<PreSearchRequest, ZonedDateTime>()
    override suspend fun onInvalidationEvent(event: InvalidationEvent) {
        invalidateCache()
    }

    private fun invalidateCache() {
        preSearchCacheResponse = mutableMapOf()
        cacheExpiryTimestamps = mutableMapOf()
    }

    fun getPreSearchCachedResponse(request: PreSearchRequest): PreSearchResponse? {
        val currentTime = dateProvider.currentDateTime
        val expirationTime = cacheExpiryTimestamps[request]

        // A response is returned only while now is strictly before its expiry, and a missing
        // timestamp counts as expired. For example, stored at 10:00:00 with expiresInSeconds 30, a
        // read at 10:00:29 hits and one at 10:00:30 returns null.
        return if (expirationTime != null && currentTime.isBefore(expirationTime)) {
            preSearchCacheResponse[request]
        } else {
            preSearchCacheResponse.remove(request)
            null
        }
    }

    fun updatePreSearchResponse(request: PreSearchRequest, response: PreSearchResponse) {

        preSearchCacheResponse[request] = response
        cacheExpiryTimestamps[request] =
            dateProvider.currentDateTime.plusSeconds(response.expiresInSeconds)
    }


}
