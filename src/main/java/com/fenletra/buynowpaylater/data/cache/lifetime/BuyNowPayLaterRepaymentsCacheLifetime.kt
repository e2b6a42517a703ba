/*
 * Supplies the repayments cache lifetime, which invalidates on events raised here and on account
 * balance changes, merged into one flow. notifyInvalidationEvent emits each event from a coroutine
 * on the given dispatcher and logs a debug line.
 */
package com.fenletra.buynowpaylater.data.cache.lifetime

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

import timber.log.Timber

class BuyNowPayLaterRepaymentsCacheLifetime(
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * There is no replay, so events emitted before a collector subscribes are lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        accountsBalanceChangeLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
        // This runs right after the launch, so the line can be logged before the event is actually
        // emitted.
        Timber.tag("CACHE_INVALIDATION").d("BuyNowPayLaterCacheLifetime invalidation event occurred")
    }
}
