/*
 * Supplies the invalidation stream the bills cache listens to. Events pushed through
 * notifyInvalidationEvent are merged with those of the user login session lifetime, and the merged
 * flow is buffered. Each push is emitted from a coroutine launched in the given scope and
 * dispatcher, so the call returns before the event is delivered.
 */
package com.fenletra.billsense.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Provides invalidation events for the BillsCache.
 */
class BillsCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * Clears the bills cache.
     */
    object ClearBillsCache : InvalidationEvent

    /**
     * This flow has no replay and no extra buffer, so emit waits for active collectors. An event
     * emitted while nothing collects is lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    /**
     * Notify the BillsCacheLifetime that a invalidation event has occurred.
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        // Launching keeps the function non-suspending. The log line below may run before the emit
        // has completed.
        scope.launch(dispatcher) { _invalidationEvents.emit(event) }
        Timber.tag("CACHE_INVALIDATION")
            .d("BillsCacheLifetime invalidation event occurred: ${event::class}")
    }
}
