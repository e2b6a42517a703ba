/*
 * Checks how the external party repository uses the retail service and the accounts cache. The
 * retail service is a proxy that counts subscription fetches, records each subscription request,
 * and throws for any other call. The content, party and storage dependencies are proxies that
 * answer null to everything. The cache is real and runs on an unconfined scope. Its lifetime's
 * invalidation flow is never emitted to, so within a test only the repository's explicit
 * invalidate call clears it.
 */
package com.fenletra.partnerships.data.repository

import com.fenletra.partnerships.data.cache.ExternalPartyAccountsCache
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyAccountRetailService
import com.fenletra.partnerships.data.service.digitalplatform.ExternalPartyService
import com.fenletra.partnerships.data.service.digitalplatform.SubscriptionRequest
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountsSubscriptionsResponse
import com.fenletra.partnerships.data.service.digitalplatform.content.ExternalPartyContentService
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ExternalPartyRepositoryImplTest {
    /**
     * crossinline is required because answer is called from inside the proxy's handler lambda, not
     * directly from the inline body. The handler passes only the method name and its arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Mutable, so a test can switch the response before the repository first fetches.
     */
    private var subscriptions = ExternalPartyAccountsSubscriptionsResponse(emptyList())
    private var fetches = 0
    private val requests = mutableListOf<SubscriptionRequest>()
    /**
     * also hands back the response unchanged while counting each real service call; the tests use
     * that count to tell cache hits from fetches. doSubscription records its request and returns
     * null.
     */
    private val retail = proxy<ExternalPartyAccountRetailService> { name, args ->
        when (name) {
            "retrieveExternalPartyAccountsSubscriptions" -> subscriptions.also { fetches++ }
            "doSubscription" -> null.also { requests += args!![0] as SubscriptionRequest }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Dispatchers.Unconfined runs the cache's coroutines at once on the calling thread, so the
     * tests never wait on another thread for cache work.
     */
    private val cache = ExternalPartyAccountsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
        override val invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    })
    private val repository = ExternalPartyRepositoryImpl(
        proxy<ExternalPartyContentService> { _, _ -> null }, proxy<ExternalPartyService> { _, _ -> null },
        retail, cache, proxy<DataStorage> { _, _ -> null },
    )

    @Test
    fun `subscriptions are fetched once and then served from the cache until it is invalidated`() = runBlocking {
        val first = repository.retrieveExternalPartyAccountsSubscriptionsFromRetail()
        // assertSame checks that the very same cached instance comes back, and the fetch count
        // staying at 1 confirms the second call never reached the service.
        assertSame(first, repository.retrieveExternalPartyAccountsSubscriptionsFromRetail())
        assertEquals(1, fetches)

        // After the explicit invalidate, the next call goes to the service again and raises the
        // count to 2.
        repository.invalidateExternalPartyAccountsCache()
        repository.retrieveExternalPartyAccountsSubscriptionsFromRetail()
        assertEquals(2, fetches)
    }

    @Test
    fun `a response without accounts is fetched again each time`() = runBlocking {
        // A response whose accounts are null is not served from the cache, so each of the two
        // calls fetches again.
        subscriptions = ExternalPartyAccountsSubscriptionsResponse(null)
        repository.retrieveExternalPartyAccountsSubscriptionsFromRetail()
        repository.retrieveExternalPartyAccountsSubscriptionsFromRetail()

        assertEquals(2, fetches)
    }

    @Test
    fun `a subscription is marked consented only when it carries a consent id`() = runBlocking {
        repository.doSubscriptionUsingRetail("consent-1", "partner")
        // An empty consent id and a null one both give consented false. The id itself is passed on
        // exactly as given.
        repository.doSubscriptionUsingRetail("", "partner")
        repository.doSubscriptionUsingRetail(null, "partner")

        assertEquals(
            listOf(
                SubscriptionRequest(true, "partner", "consent-1"),
                SubscriptionRequest(false, "partner", ""),
                SubscriptionRequest(false, "partner", null),
            ),
            requests,
        )
    }
}
