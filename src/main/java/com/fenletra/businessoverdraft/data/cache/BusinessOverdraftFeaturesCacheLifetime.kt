/*
 * Produces the invalidation events that end the business overdraft cache's entries. Events raised
 * here through notifyInvalidationEvent are merged with those of the accounts balance change
 * lifetime into one buffered flow.
 */
package com.fenletra.businessoverdraft.data.cache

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

/**
 * Lifetime of the business overdraft features cache: it ends on log out and when a transaction
 * changes the accounts' balances.
 */
class BusinessOverdraftFeaturesCacheLifetime(
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * buffer lets either source emit without waiting for a slow collector of the merged flow.
     */
    override val invalidationEvents: Flow<InvalidationEvent> =
        merge(
            _invalidationEvents.asSharedFlow(),
            accountsBalanceChangeLifetime.invalidationEvents
        ).buffer()

    /**
     * Emits from a new coroutine on the given scope and dispatcher, so callers don't suspend. The
     * shared flow has no replay, so an event emitted while nothing collects is dropped.
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
