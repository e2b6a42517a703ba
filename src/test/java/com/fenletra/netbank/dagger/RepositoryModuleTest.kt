/*
 * Builds the cache and repository through the CacheModule and RepositoryModule providers. The
 * service proxy counts getEligibleAccounts calls, and the storage proxy throws on every call, so
 * this path must never touch storage. After the first fetch, the logout subject's emission clears
 * the cache off the test's flow, so the test polls before checking that the next read fetches
 * again.
 */
package com.fenletra.netbank.dagger

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.savings.smartsavings.data.dto.IntelligentSavingService
import com.fenletra.savings.smartsavings.data.services.GetEligibleAccountsResponse
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.cache.UserLoginSessionLifetime
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The intelligent savings repository as the modules join it: the cache module's cache (tied to the
 * login session) and the repository module's repository. Eligible accounts are fetched once and
 * then served from the cache, until the session ends.
 */
class RepositoryModuleTest {

    /**
     * Counts getEligibleAccounts calls. The same response instance is returned every time, so
     * assertSame can compare results.
     */
    private var fetches = 0
    private val response = GetEligibleAccountsResponse(emptyList(), emptyList(), false, false)

    private val service = Proxy.newProxyInstance(
        IntelligentSavingService::class.java.classLoader,
        arrayOf(IntelligentSavingService::class.java)
    ) { _, method, _ ->
        if (method.name == "getEligibleAccounts") {
            fetches++
            response
        } else {
            // Any other service method fails the test at once.
            throw UnsupportedOperationException(method.name)
        }
    } as IntelligentSavingService

    private val storage = Proxy.newProxyInstance(
        DataStorageV2::class.java.classLoader,
        arrayOf(DataStorageV2::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as DataStorageV2

    @Test
    fun eligibleAccountsAreCachedUntilTheSessionEnds() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val logout = PublishSubject.create<Boolean>()
        // The session lifetime ends when logout emits, and the cache lifetime built from it clears
        // the cache at that point.
        val sessionLifetime = UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined)
        val cacheModule = CacheModule()
        val cache = cacheModule.provideIntelligentSavingsCache(
            scope,
            cacheModule.provideIntelligentSavingsCacheLifetime(scope, sessionLifetime)
        )
        val repository = RepositoryModule().provideIntelligentSavingsRepository(
            service,
            cache,
            storage,
            CoroutinesDispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        )

        assertSame(response, repository.getEligibleAccounts())
        assertSame(response, repository.getEligibleAccounts())
        assertEquals(1, fetches)

        // Emitting true on logout ends the session.
        logout.onNext(true)
        // Polls every 10 ms for up to 2 seconds until the cache is empty. If the cache is never
        // cleared, the loop just ends and the fetch count below fails.
        val deadline = System.currentTimeMillis() + 2000
        while (cache.eligibleAccountsResponse != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }

        // With the cache cleared, this read goes to the service again, so two fetches in total.
        assertSame(response, repository.getEligibleAccounts())
        assertEquals(2, fetches)
    }
}
