/*
 * Tests PreSearchCache with a clock the test moves by hand and a logout subject it can fire.
 * Entries are keyed by the whole request, expire after the response's own expiresInSeconds as
 * measured by the DateProvider, and are cleared by a logout delivered through
 * UserLoginSessionLifetime.
 */
package com.fenletra.universalsearch.data.cache

import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.fenletra.universalsearch.data.model.PreSearchRequest
import com.fenletra.universalsearch.data.model.PreSearchResponse
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.ZonedDateTime

class PreSearchCacheTest {

    private var now = ZonedDateTime.parse("2024-06-10T10:00:00+10:00[Australia/Sydney]")
    /**
     * Clock proxy: getCurrentDateTime returns the mutable now, and any other DateProvider method
     * throws, so the cache must read time only through that one method.
     */
    private val clock = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DateProvider::class.java)) { _, m, _ ->
        if (m.name == "getCurrentDateTime") now else throw UnsupportedOperationException(m.name)
    } as DateProvider
    private val logout = PublishSubject.create<Boolean>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Everything runs on Dispatchers.Unconfined, so a logout emission clears the cache before
     * onNext returns and the next line can assert on it.
     */
    private val cache = PreSearchCache(scope, UserLoginSessionLifetime(logout, scope, Dispatchers.Unconfined), clock)

    private val request = PreSearchRequest("B", includeModelSuggestions = true)
    /**
     * Expiry of 30 seconds, counted from the time of the update.
     */
    private val response = PreSearchResponse(emptyList(), expiresInSeconds = 30)

    @Test
    fun responseIsServedUntilJustBeforeItsOwnExpiry() {
        cache.updatePreSearchResponse(request, response)
        now = now.plusSeconds(29)
        assertEquals(response, cache.getPreSearchCachedResponse(request))
        // At exactly 30 seconds the entry is already gone: it is served at 29 seconds and null at
        // 30.
        now = now.plusSeconds(1)
        assertNull(cache.getPreSearchCachedResponse(request))
    }

    @Test
    fun entriesAreKeptPerRequest() {
        cache.updatePreSearchResponse(request, response)
        // A request that differs only in includeModelSuggestions misses, so the flag is part of
        // the key.
        assertNull(cache.getPreSearchCachedResponse(request.copy(includeModelSuggestions = false)))
    }

    @Test
    fun logoutDropsUnexpiredResponses() {
        cache.updatePreSearchResponse(request, response)
        // The logout clears the entry well before its 30 seconds run out.
        logout.onNext(true)
        assertNull(cache.getPreSearchCachedResponse(request))
    }
}
