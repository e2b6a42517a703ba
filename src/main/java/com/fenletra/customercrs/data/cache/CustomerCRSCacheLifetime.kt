/*
 * Supplies the invalidation event stream that a Cache listens to. Callers trigger a CRS
 * invalidation by emitting the single event object on the given scope and dispatcher.
 */
package com.fenletra.customercrs.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CustomerCRSCacheLifetime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * A default MutableSharedFlow has no replay and no buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents: SharedFlow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    /**
     * Returns at once because the emit runs in a launched coroutine, so clearing is not ordered
     * with the caller's next lines.
     */
    fun notifyInvalidationEvent() {
        scope.launch(dispatcher) { _invalidationEvents.emit(CustomerCRSInvalidationEvent) }
    }

    object CustomerCRSInvalidationEvent : InvalidationEvent
}
