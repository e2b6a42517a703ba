package com.fenletra.netbank.idv.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Represents the lifetime of the [IdvCache]
 *
 * @param scope Scope used for subscribers to keep the subscriptions alive.
 * @param dispatcher Scope used for emission, this dispatcher will be deemed as the producer of the
 * event and therefore consumers can rely on the data being delivered on a main thread and not have
 * to reiterate this back to this dispatcher. For example, dont use a IO dispatcher coming from
 * [CoroutinesDispatcherProvider] and instead use the [Main] dispatcher.
 */
class IdvCacheLifetime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * With no replay and no buffer, emit suspends until every subscriber has taken the event, and
     * events sent while nobody collects are lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    /** Clean up specific fields within the cache */
    data object IdvInvalidationEvent : InvalidationEvent

    /** Clean up all the fields in the cache */
    data object ClearAll : InvalidationEvent

    /** Trigger the cleanup of fields within the cache */
    fun notifyInvalidationEvent() {
        // Emission runs on the given dispatcher inside the scope, so the call returns at once and
        // the event arrives later, never in the caller's frame.
        scope.launch(dispatcher) { _invalidationEvents.emit(IdvInvalidationEvent) }
    }
}
