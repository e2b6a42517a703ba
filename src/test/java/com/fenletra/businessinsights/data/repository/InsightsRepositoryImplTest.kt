/*
 * Checks how InsightsRepositoryImpl combines a service, an in-memory InsightsCache and an
 * InsightsStorage to serve the insight summary. The service is a reflection proxy that counts its
 * calls and can be made to throw. After the first successful fetch, later calls return the same
 * response without another service call. A failure is reported as Error and leaves the cache
 * empty, so the next call goes back to the service.
 */
package com.fenletra.businessinsights.data.repository

import com.fenletra.businessinsights.data.cache.InsightsCache
import com.fenletra.businessinsights.data.repository.model.InsightSummaryResponseResult
import com.fenletra.businessinsights.data.service.InsightsService
import com.fenletra.businessinsights.data.service.model.InsightSummaryResponse
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class InsightsRepositoryImplTest {

    /**
     * A single response instance, so assertSame can show the repository passes it through rather
     * than building a new one.
     */
    private val summary = InsightSummaryResponse(emptyList(), null)
    private var serviceCalls = 0
    private var failService = false

    /**
     * Only getInsightSummary is expected; each call is counted and then either throws or returns
     * the summary.
     */
    private val service = Proxy.newProxyInstance(
        InsightsService::class.java.classLoader, arrayOf(InsightsService::class.java)
    ) { _, m, _ ->
        if (m.name != "getInsightSummary") error("unexpected ${m.name}")
        serviceCalls++
        if (failService) throw IllegalStateException("network down")
        summary
    } as InsightsService

    /**
     * The cache lifetime emits no invalidation events during the test.
     */
    private val cache = InsightsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents: Flow<InvalidationEvent> = emptyFlow()
    })

    /**
     * Every DataStorageV2 call returns null, so storage never holds a summary, and all three
     * dispatchers are Unconfined, so work starts on the calling thread.
     */
    private val storage = InsightsStorage(
        Proxy.newProxyInstance(DataStorageV2::class.java.classLoader, arrayOf(DataStorageV2::class.java)) { _, _, _ -> null }
            as DataStorageV2,
        CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    )

    private val repository = InsightsRepositoryImpl(service, cache, storage)

    @Test
    fun `summary is fetched once, stored, then served from the cache`() = runBlocking {
        val first = repository.getInsightSummary() as InsightSummaryResponseResult.Success
        val second = repository.getInsightSummary() as InsightSummaryResponseResult.Success
        assertSame(summary, first.insightSummaryResponse)
        assertSame(summary, second.insightSummaryResponse)
        // The second call is served without reaching the service.
        assertEquals(1, serviceCalls)
    }

    @Test
    fun `a failed fetch becomes Error and leaves the cache empty so the next call retries`() = runBlocking {
        failService = true
        // The thrown exception is turned into the Error object and does not propagate.
        assertSame(InsightSummaryResponseResult.Error, repository.getInsightSummary())
        // Nothing is cached after the failure.
        assertNull(cache.insightSummaryResponse)
        failService = false
        repository.getInsightSummary()
        // The retry reaches the service, which makes two calls in total.
        assertEquals(2, serviceCalls)
    }
}
