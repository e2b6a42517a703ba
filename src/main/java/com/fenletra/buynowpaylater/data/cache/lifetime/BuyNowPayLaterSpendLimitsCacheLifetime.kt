/*
 * Publishes spend-limits cache invalidation events by merging events raised here with those of the
 * user login session lifetime into one buffered flow. notifyInvalidationEvent emits asynchronously
 * on the given scope and dispatcher.
 */
package com.fenletra.buynowpaylater.data.cache.lifetime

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
import timber.log.Timber

class BuyNowPayLaterSpendLimitsCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {
    /**
     * With no replay and no extra buffer, an event emitted while nothing collects
     * invalidationEvents is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        // Launching keeps this function non-suspending, so the log below can run before the event
        // is delivered.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
        Timber
            .tag("CACHE_INVALIDATION")
            .d("BuyNowPayLaterSpendLimitsCacheLifetime invalidation event occurred: ${event::class}")
    }
}
