/*
 * Supplies the invalidation events for the hub cache. Hub events pushed through
 * notifyInvalidationEvent are merged with every event from the user login session lifetime.
 */
package com.fenletra.homebuyingcompanion.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class HomeBuyingHubCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {
    /**
     * Created with no replay and no extra buffer. Emit suspends until all current collectors take
     * the event, and an event sent while nobody is collecting is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    // Hub-specific events combined with the login session's own invalidation events
    override val invalidationEvents: Flow<InvalidationEvent> =
        merge(
            _invalidationEvents.asSharedFlow(),
            userLoginSessionLifetime.invalidationEvents
        ).buffer()

    /**
     * Returns at once, because the emit runs in a new coroutine on the given scope and dispatcher.
     * The event therefore reaches collectors later.
     */
    fun notifyInvalidationEvent(event: HomeBuyingHubEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
