/*
 * Checks that MfaContentRepositoryImpl fetches through the service once and then serves the
 * response from MfaCache, and that a cache already filled means no service call at all.
 * FakeService records the content path of each request. The lifetime's invalidation flow is empty,
 * so nothing clears the cache during a test.
 */
package com.fenletra.netbank.data.mfa.repository

import com.fenletra.netbank.data.mfa.MfaContentService
import com.fenletra.netbank.data.mfa.cache.MfaCache
import com.fenletra.netbank.data.mfa.model.MfaContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MfaContentRepositoryImplTest {

    /**
     * Returns a new response on each call, so getting the same instance twice proves the second
     * read came from the cache.
     */
    private class FakeService : MfaContentService {
        val paths = mutableListOf<String?>()
        override suspend fun getAemContent(cq5CopyRequest: CQ5CopyRequest): MfaContentResponse {
            paths += cq5CopyRequest.contentNodePath
            return MfaContentResponse(content = null)
        }
    }

    /**
     * Has no invalidation events, so the cache keeps whatever is stored in it.
     */
    private val lifetime = object : CacheLifetime {
        override val invalidationEvents: Flow<InvalidationEvent> = emptyFlow()
    }

    @Test
    fun fetchesOnceFromTheContentPathThenServesTheCachedResponse() = runBlocking {
        val service = FakeService()
        val cache = MfaCache(CoroutineScope(Dispatchers.Unconfined), lifetime)
        val repository = MfaContentRepositoryImpl(service, cache)

        val first = repository.getAemContent()
        val second = repository.getAemContent()

        // Exactly one request was made, and it was for AEM_PATH.
        assertEquals(listOf(MfaContentRepositoryImpl.AEM_PATH), service.paths)
        // The fetched response was stored in the cache, and the second read returned it.
        assertSame(first, cache.mfaContentResponse)
        assertSame(first, second)
    }

    @Test
    fun aResponseAlreadyInTheCacheIsReturnedWithoutANetworkCall() = runBlocking {
        val service = FakeService()
        val cache = MfaCache(CoroutineScope(Dispatchers.Unconfined), lifetime)
        val cached = MfaContentResponse(content = null)
        // Filling the cache before the repository is created means getAemContent finds it on its
        // first call.
        cache.mfaContentResponse = cached

        val result = MfaContentRepositoryImpl(service, cache).getAemContent()

        assertSame(cached, result)
        assertEquals(emptyList<String?>(), service.paths)
    }
}
