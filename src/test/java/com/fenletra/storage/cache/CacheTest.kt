/*
 * Checks that a Cache built on two combined lifetimes receives every event from either source, in
 * the order they were sent. Dispatchers.Unconfined starts collection on the caller's thread, so
 * each notify is handled before the next line runs. The scope is cancelled at the end to stop
 * collection.
 */
package com.fenletra.storage.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheTest {

    /**
     * An event type other than LogoutEvent, showing that the combined lifetime passes any
     * InvalidationEvent through.
     */
    private object OtherEvent : InvalidationEvent

    /**
     * Records every event the base Cache hands to onInvalidationEvent.
     */
    private class RecordingCache(scope: CoroutineScope, lifetime: CacheLifetime) : Cache(scope, lifetime) {
        val received = mutableListOf<InvalidationEvent>()
        override suspend fun onInvalidationEvent(event: InvalidationEvent) {
            received += event
        }
    }

    @Test
    fun everyEventOfACombinedLifetimeReachesTheCacheInOrder() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val first = TestLifetime()
        val second = TestLifetime()
        // first + second merges both lifetimes' events into the one lifetime this cache listens
        // to.
        val cache = RecordingCache(scope, first + second)

        first.notifyInvalidationEvent(LogoutEvent)
        second.notifyInvalidationEvent(OtherEvent)
        first.notifyInvalidationEvent(LogoutEvent)

        assertEquals(listOf(LogoutEvent, OtherEvent, LogoutEvent), cache.received)
        scope.cancel()
    }
}
