/*
 * Publishes the business loan invalidation signal. notifyInvalidationEvent launches a coroutine on
 * the given scope and dispatcher, and that coroutine emits the singleton event into a shared flow
 * exposed read-only as invalidationEvents.
 */
package com.fenletra.betterbusinessloan.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class BetterBusinessLoanCacheLifetime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * Without replay or buffer, the event reaches only collectors active at emit time. With no
     * collectors, it is dropped.
     */
    private val _invalidationEvents: MutableSharedFlow<InvalidationEvent> =
        MutableSharedFlow()

    override val invalidationEvents: SharedFlow<InvalidationEvent> =
        _invalidationEvents.asSharedFlow()

    fun notifyInvalidationEvent() {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(BetterBusinessLoanInvalidationEvent)
        }
    }

    object BetterBusinessLoanInvalidationEvent : InvalidationEvent
}
