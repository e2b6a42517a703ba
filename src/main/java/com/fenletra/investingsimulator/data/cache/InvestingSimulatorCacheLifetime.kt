/*
 * Supplies the invalidation signal for the simulator cache. notifyInvalidationEvent emits the
 * event on a shared flow from a coroutine launched in the given scope and dispatcher, so callers
 * return without suspending.
 */
package com.fenletra.investingsimulator.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InvestingSimulatorCacheLifetime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {

    override operator fun plus(lifetime: CacheLifetime): CacheLifetime = super.plus(lifetime)

    object InvestingSimulatorInvalidationEvent : InvalidationEvent

    /**
     * This uses the default shared flow with no replay and no buffer, so an event emitted while
     * nothing collects is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: SharedFlow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) { _invalidationEvents.emit(event) }
    }
}
