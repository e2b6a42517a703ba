/*
 * Checks how CardVisualMapRepositoryImpl serves the card visual map. A map already in
 * CardVisualCache is returned without a service call, and a fetched map is stored for later calls.
 * A failed fetch gives null and leaves the cache empty, so the next call fetches again. The local
 * content provider returns null throughout.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.cards.carousel.data.provider.CardVisualLocalContentProvider
import com.fenletra.cards.carousel.data.services.CardsCarouselContentService
import com.fenletra.cards.carousel.dataapi.model.CardVisualMapResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.storage.cache.TestLifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CardVisualMapRepositoryImplTest {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope, which the
     * failed-fetch test relies on before it calls again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val cache = CardVisualCache(scope, TestLifetime())
    /**
     * Counts service fetches so the tests can tell cache hits from fetches.
     */
    private var serviceCalls = 0
    /**
     * Each test may swap the reply, for example to throw.
     */
    private var reply: () -> CardVisualMapResponse = { CardVisualMapResponse() }

    private val repository = CardVisualMapRepositoryImpl(
        object : CardsCarouselContentService {
            override suspend fun getCardVisualContent(request: CQ5CopyRequest): CardVisualMapResponse {
                serviceCalls++
                return reply()
            }
        },
        object : CardVisualLocalContentProvider {
            // No local content, so every result here comes from the cache or the service.
            override suspend fun getLocalCardVisualMap(): CardVisualMapResponse? = null
        },
        cache,
        scope
    )

    @Test
    fun cachedMapIsReturnedWithoutCallingTheService() = runBlocking {
        val cached = CardVisualMapResponse()
        cache.cardVisualMapResponse = cached

        // The exact cached instance comes back, and the service is never called.
        assertSame(cached, repository.getCardVisualMap())
        assertEquals(0, serviceCalls)
    }

    @Test
    fun fetchedMapIsCachedSoTheNextCallDoesNotFetchAgain() = runBlocking {
        val first = repository.getCardVisualMap()

        // The second call returns the same instance from the cache, and it is also what the cache
        // now holds.
        assertSame(first, repository.getCardVisualMap())
        assertSame(first, cache.cardVisualMapResponse)
        assertEquals(1, serviceCalls)
    }

    @Test
    fun failedFetchGivesNullAndLeavesTheCacheEmptySoTheNextCallRetries() = runBlocking {
        reply = { throw IllegalStateException("content down") }
        // The thrown error is turned into a null result, and nothing is cached.
        assertNull(repository.getCardVisualMap())
        assertNull(cache.cardVisualMapResponse)

        reply = { CardVisualMapResponse() }
        repository.getCardVisualMap()
        // Two fetches in total, which shows the failed attempt left nothing cached to stop the
        // retry.
        assertEquals(2, serviceCalls)
    }
}
