/*
 * Provides the invalidation signal for the strategic app status tracker cache by merging this
 * module's own events with the login-session lifetime's events into one flow. Callers push module
 * events through notifyInvalidationEvent, which emits them asynchronously on the injected scope
 * and dispatcher.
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

class StrategicAppStatusTrackerCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing collects is
     * dropped, and a late collector never sees earlier events.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents: Flow<InvalidationEvent> =
        merge(_invalidationEvents.asSharedFlow(), userLoginSessionLifetime.invalidationEvents).buffer()

    // Any additional events that can be invalidated in this module
    fun notifyInvalidationEvent(event: StrategicAppStatusTrackerEvent) {
        // Launching rather than suspending lets non-suspending callers fire events; emission order
        // across rapid calls is not guaranteed.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
