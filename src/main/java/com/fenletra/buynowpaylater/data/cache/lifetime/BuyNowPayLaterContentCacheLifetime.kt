/*
 * Provides the content cache lifetime: events raised here and the login session's events reach
 * collectors as one merged flow.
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

class BuyNowPayLaterContentCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    /**
     * buffer() lets emitters run ahead of a slow collector instead of waiting for each event to be
     * handled.
     */
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        // Each call starts its own coroutine, so two quick calls are not guaranteed to emit in
        // call order.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
