/*
 * Supplies a cache lifetime whose invalidation stream combines events raised here with the user
 * login session's events, so caches tied to it also reset with the session. Callers push events
 * through notifyInvalidationEvent without suspending.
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

class BuyNowPayLaterCloseAccountCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * There is no replay and no buffer, so an event emitted while nothing is collecting is dropped
     * rather than kept for later subscribers.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
