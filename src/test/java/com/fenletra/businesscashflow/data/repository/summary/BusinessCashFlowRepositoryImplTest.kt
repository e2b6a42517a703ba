/*
 * Exercises the monthly summary repository against a real summary cache and a reflection proxy
 * implementing the service. The proxy keeps every argument of each call except the last in
 * `requests` and answers with whatever `items` holds at that moment, so a test can change `items`
 * to make a later fetch fail. The cache listens on `events`, which a test can emit into to clear
 * it. The Unconfined dispatcher runs the cache's collector and the repository's work on the
 * calling thread, so each assertion sees the result at once.
 */
package com.fenletra.businesscashflow.data.repository.summary

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummariesResponse
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.ZoneOffset
import java.time.ZonedDateTime

class BusinessCashFlowRepositoryImplTest {

    private val events = MutableSharedFlow<InvalidationEvent>()
    private val cache = BusinessCashFlowMonthlySummaryCache(
        CoroutineScope(Dispatchers.Unconfined),
        object : CacheLifetime { override val invalidationEvents = events }
    )
    private val march = BusinessCashFlowMonthlySummaryItem("2024-03", "2024-03-01", "2024-03-31", null, null)
    private var items: List<BusinessCashFlowMonthlySummaryItem>? = listOf(march)
    private val requests = mutableListOf<List<Any?>>()

    private val service = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(BusinessCashFlowService::class.java)
    ) { _, method, args ->
        check(method.name == "retrieveMonthlySummaries") { method.name }
        // The last argument is dropped, so the recorded lists hold only the leading query values
        // compared in the assertions.
        requests += args.toList().dropLast(1)
        // `items` is read at call time, so setting it to null affects only later fetches.
        BusinessCashFlowMonthlySummariesResponse(items)
    } as BusinessCashFlowService

    private val repository = BusinessCashFlowRepositoryImpl(service, cache, Dispatchers.Unconfined)

    private fun day(month: Int, day: Int) = ZonedDateTime.of(2024, month, day, 9, 30, 0, 0, ZoneOffset.ofHours(11))

    @Test
    fun monthIsFetchedForOneInstantThenServedFromCacheForAnyDayOfIt() = runBlocking {
        assertSame(march, repository.getMonthlyCashFlowSummary(day(3, 5), "p-1"))
        assertSame(march, repository.getMonthlyCashFlowSummary(day(3, 28), "p-1"))
        // A single request for two days of March shows the second call was answered from the
        // cache. The request carries the first instant, 2024-03-05 09:30 at +11:00, as both start
        // and end, followed by "monthly" and the profile id.
        assertEquals(listOf(listOf<Any?>("2024-03-05T09:30:00+11:00", "2024-03-05T09:30:00+11:00", "monthly", "p-1")), requests)
    }

    @Test
    fun anotherMonthOrAnInvalidationFetchesAgain() = runBlocking {
        repository.getMonthlyCashFlowSummary(day(3, 5), null)
        repository.getMonthlyCashFlowSummary(day(4, 5), null)
        // With the Unconfined scope the cache's collector is already subscribed when this runs.
        // The third request below, for April, which was already fetched, shows the event emptied
        // the cache.
        events.emit(object : InvalidationEvent {})
        repository.getMonthlyCashFlowSummary(day(4, 6), null)
        assertEquals(3, requests.size)
    }

    @Test
    fun missingItemsFailAndLeaveTheCachedMonthAlone() = runBlocking {
        repository.getMonthlyCashFlowSummary(day(3, 5), null)
        items = null
        val failure = runCatching { repository.getMonthlyCashFlowSummary(day(4, 5), null) }.exceptionOrNull()
        // A response with null items ends in an IllegalStateException from the repository rather
        // than a null result.
        assertTrue(failure is IllegalStateException)
        assertSame(march, repository.getMonthlyCashFlowSummary(day(3, 9), null))
        // Two requests, March and the failed April, with no third for March 9: the failed fetch
        // left the cached March entry in place.
        assertEquals(2, requests.size)
    }
}
