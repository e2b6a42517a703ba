/*
 * Builds the invalidation signal for the investment trading origination cache by merging events
 * raised locally with those of the user login session lifetime, so subscribers receive either
 * source through one flow.
 */
package com.fenletra.cache.investmenttradingorigination

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class InvestTradingOriginationCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    object InvestTradingOriginationInvalidationEvent : InvalidationEvent

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val invalidationEvents: Flow<InvalidationEvent> = flowOf(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).flattenMerge()

    fun notifyInvalidationEvent() {
        // Launched so callers need not suspend, because emit waits until every current collector
        // has taken the event.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(InvestTradingOriginationInvalidationEvent)
        }
    }
}
