/*
 * Tests the response cache with in-memory storage and a settable clock that starts at 1,000,
 * fetching the contacts key with a lifetime of 500. Each fetch passes a service Observable. The
 * cache is expected to store successful results with their time and to answer from storage only
 * when the service fails and the entry is still fresh.
 */
package com.fenletra.netbank.feature.payments.model

import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import io.reactivex.Observable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseCacheTest {

    /**
     * The typed getters fall back to the default when the stored value has another type; the
     * generic one casts unchecked.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * Lets a test move time by assigning now.
     */
    private class Clock(var now: Long) : CurrentTimeUtils() {
        override fun currentTimeMillis() = now
    }

    data class Contacts(val names: List<String>)

    private val storage = MapStorage()
    private val clock = Clock(1_000L)
    private val cache = ResponseCache<Contacts>(storage, Gson(), clock)
    private val offline = IOException("offline")

    private fun fetch(service: Observable<Contacts>) = cache.getData("contacts", 500L, service, Contacts::class.java).test()

    @Test
    fun aFailedCallIsAnsweredFromTheCacheWhileItIsFresh() {
        /**
         * Stores the result with timestamp 1,000.
         */
        fetch(Observable.just(Contacts(listOf("Jo")))).assertValue { it.isSuccessful && !it.isCachedResponse }

        /**
         * This is 500 after the store, still within the lifetime of 500, so the failure is
         * answered from the cache, marked as cached and stamped 1,000.
         */
        clock.now = 1_500L
        val cached = fetch(Observable.error(offline)).assertNoErrors().values().single()

        assertEquals(Contacts(listOf("Jo")), cached.data)
        assertTrue(cached.isCachedResponse)
        assertEquals(1_000L, cached.cacheTimestamp)
    }

    @Test
    fun anExpiredCacheIsClearedAndTheServiceErrorPassedOn() {
        fetch(Observable.just(Contacts(listOf("Jo"))))

        // One past the lifetime, the error is passed on and the entry under its prefixed storage
        // key is removed.
        clock.now = 1_501L
        fetch(Observable.error(offline)).assertError(offline)

        assertFalse(storage.contains("ResponseCacheKey_contacts"))
        // Moving the clock back does not bring the entry back, since it was deleted.
        clock.now = 1_000L
        fetch(Observable.error(offline)).assertError(offline)
    }

    @Test
    fun withNothingCachedTheServiceErrorIsPassedOn() {
        fetch(Observable.error(offline)).assertError(offline)

        // Clearing right after setting leaves nothing to fall back on, so the error passes through
        // again.
        cache.set("contacts", Contacts(listOf("Al")), 500L)
        cache.clear("contacts")
        fetch(Observable.error(offline)).assertError(offline)
    }
}
