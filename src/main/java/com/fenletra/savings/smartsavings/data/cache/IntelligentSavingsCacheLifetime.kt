/*
 * Supplies cache invalidation events by merging its own events with those of the user login
 * session lifetime, so session invalidations reach this cache too. notifyInvalidationEvent emits
 * in a new coroutine on the given scope and dispatcher and returns before delivery.
 */
package com.fenletra.savings.smartsavings.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge

internal class IntelligentSavingsCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    object ClearIntelligentSavingsCache : InvalidationEvent

    /**
     * With no replay and no extra buffer, an event emitted while nothing collects is dropped, and
     * otherwise emit waits for the collectors.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
