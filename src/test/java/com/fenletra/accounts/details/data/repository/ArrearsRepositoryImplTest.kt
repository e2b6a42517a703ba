/*
 * Runs ArrearsRepositoryImpl against a real ArrearsCache and hand-written service and web-tracker
 * fakes. Each tracker id the service receives is recorded, so tests can count requests. The
 * response field lets a test swap what the service returns, including a PublishSubject that keeps
 * a request open.
 */
package com.fenletra.accounts.details.data.repository

import com.fenletra.accounts.details.data.cache.ArrearsCache
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.digitalplatform.services.accountarrears.Arrears
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** Arrears come from the cache when held, else from one shared service request that fills the cache. */
class ArrearsRepositoryImplTest {

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The login lifetime uses Observable.never() and no invalidation event is sent. Only the
     * repository or the test ever changes this cache.
     */
    private val cache = ArrearsCache(
        scope, AccountsBalanceChangeLifetime(
            UserLoginSessionLifetime(io.reactivex.rxjava3.core.Observable.never(), scope, Dispatchers.Unconfined), scope,
            CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        )
    )
    /**
     * One entry is added per service call, recorded when getAccountArrears is called rather than
     * when its result is subscribed.
     */
    private val trackerIds = mutableListOf<String?>()
    /**
     * By default the service answers with a null arrears list.
     */
    private var response: Observable<Arrears> = Observable.just(Arrears(null))
    /**
     * Only getAccountArrears is overridden; any other service method falls through to the throwing
     * proxy.
     */
    private val service = object : AccountArrearsService by proxy() {
        override fun getAccountArrears(webtrackerId: String?): Observable<Arrears> = response.also { trackerIds += webtrackerId }
    }
    private val webTracker = object : WebTrackerRepository by proxy() {
        override fun getWebTrackerId(): String? = "WT-1"
    }
    private val repository = ArrearsRepositoryImpl(service, cache, webTracker)

    /**
     * Creates an interface proxy that throws UnsupportedOperationException, named after the
     * method, for every call.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    @Test
    fun `a miss asks the service with the web tracker id and caches its answer, null arrears as none`() {
        // Arrears(null) becomes an empty list, both in the returned value and in the cache.
        assertEquals(emptyList<Arrear>(), repository.getArrearsForAllAccounts().blockingFirst())
        assertEquals(emptyList<Arrear>(), cache.getCachedArrears())
        // The second call is served from the cache, so only one tracker id, "WT-1", is recorded.
        repository.getArrearsForAllAccounts().blockingFirst()
        assertEquals(listOf<String?>("WT-1"), trackerIds)
    }

    @Test
    fun `arrears already cached are served without a request`() {
        val held = listOf(Arrear("062000", "1234", "h", null, "DDA", 1, null, null, false, false))
        // With the cache already filled, the service is never called and no tracker id is
        // recorded.
        cache.setCacheForArrears(held)
        assertEquals(held, repository.getArrearsForAllAccounts().blockingFirst())
        assertEquals(emptyList<String?>(), trackerIds)
    }

    @Test
    fun `subscribers arriving while a request is in flight share it`() {
        // The subject emits nothing until onNext, so both subscriptions are made while the first
        // request is still open.
        val pending = PublishSubject.create<Arrears>()
        response = pending
        val first = repository.getArrearsForAllAccounts().test()
        val second = repository.getArrearsForAllAccounts().test()
        // One emission reaches both subscribers, and a single service call is recorded. The second
        // subscriber joined the request already in flight.
        pending.onNext(Arrears(emptyList()))
        first.assertValueCount(1); second.assertValueCount(1)
        assertEquals(1, trackerIds.size)
    }
}
