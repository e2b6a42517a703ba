/*
 * A card-scoped invalidation source that joins events pushed through notifyInvalidationEvent with
 * those of a wrapped lifetime, minus two balance-change events, into one buffered flow. The event
 * is emitted on a launched coroutine, so the caller returns before collectors see it.
 */
package com.fenletra.storage.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Merges its own invalidation events with those of the given [lifetime],
 * leaving out the account visibility changed and transaction occurred events.
 */
class CardLifetime(
    lifetime: CacheLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * With no replay or buffer, an event emitted while nothing is subscribed is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    /**
     * buffer() lets both upstreams keep producing while a slow collector is still handling an
     * earlier event.
     */
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        lifetime
            .invalidationEvents
            .filter {
                // Only these two objects are excluded, and every other event from the wrapped
                // lifetime passes through.
                it != AccountsBalanceChangeEvent.AccountVisibilityChanged &&
                    it != AccountsBalanceChangeEvent.TransactionOccurred
            }
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
        Timber.tag("CACHE_INVALIDATION").d("CardLifetime invalidation event occurred: ${event::class}")
    }
}
