/*
 * Provides the invalidation stream for the rewards and offers cache by merging locally raised
 * RewardsAndOffersEvent values with the login-session lifetime's events into one flow. Callers
 * raise events through notifyInvalidationEvent, which emits them asynchronously on the given scope
 * and dispatcher.
 */
package com.fenletra.offershub.rewardsandoffers.data.cache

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

/**
 * Declares the lifetimes when the RewardsAndOffers cache should be invalidated, and supports notifying those
 * invalidations as they occur.
 */
class RewardsAndOffersCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped, and
     * emit suspends until every active collector receives it.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    @OptIn(ExperimentalCoroutinesApi::class)
    override val invalidationEvents: Flow<InvalidationEvent> =
        flowOf(_invalidationEvents.asSharedFlow(), userLoginSessionLifetime.invalidationEvents).flattenMerge()

    /**
     * Returns at once; the launched coroutine performs the suspending emit, so callers need not be
     * inside a coroutine.
     */
    fun notifyInvalidationEvent(event: RewardsAndOffersEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
