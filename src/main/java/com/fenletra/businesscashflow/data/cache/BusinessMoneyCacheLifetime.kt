/*
 * Provides an invalidation signal that fires only when notifyInvalidationEvent is called. Each
 * call emits BusinessMoneyRefreshEvent on the shared invalidationEvents flow. That flow has no
 * replay, so only collectors already subscribed receive the event.
 */
package com.fenletra.businesscashflow.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A custom cache lifetime that is invalidated through [notifyInvalidationEvent]
 */
class BusinessMoneyCacheLifetime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    fun notifyInvalidationEvent() {
        // Emitting in a launched coroutine lets this non-suspending method return at once, so the
        // log line below can run before collectors get the event.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(BusinessMoneyRefreshEvent)
        }
        Timber.tag("CACHE_INVALIDATION").d("BusinessMoneyCacheLifetime invalidation event occurred")
    }

    object BusinessMoneyRefreshEvent : InvalidationEvent
}
