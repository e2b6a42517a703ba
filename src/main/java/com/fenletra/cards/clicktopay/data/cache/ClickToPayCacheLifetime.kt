/*
 * Merges Click to Pay's own events with the login session lifetime's events into the single stream
 * the cache listens to. Callers fire events without suspending, because each event is emitted in a
 * coroutine on the given scope.
 */
package com.fenletra.cards.clicktopay.data.cache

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

class ClickToPayCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * This flow has no replay or buffer, so an event emitted while nothing is collecting is lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * buffer lets both upstream flows keep emitting while the collector is still busy with an
     * earlier event.
     */
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    /**
     * Each call launches its own coroutine, so two quick calls on Dispatchers.Default may emit in
     * either order.
     */
    fun notifyClickToPayProfileUpdated(event: ClickToPayEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }

    fun notifyClickToPayProfileDeleted(event: ClickToPayEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }

}
