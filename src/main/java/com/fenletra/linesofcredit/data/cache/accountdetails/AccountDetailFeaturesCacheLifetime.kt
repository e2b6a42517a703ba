package com.fenletra.linesofcredit.data.cache.accountdetails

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
 * This class defines the lifetime of the account detail features cache.
 * This is used to invalidate the cache in two scenarios:
 *  - when the user is Logged out.
 *  - when a transaction occurs making details features obsolete.
 *
 */
class AccountDetailFeaturesCacheLifetime constructor(
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {
    /**
     * Created with no replay and no buffer, so an event emitted while nobody is collecting is
     * dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * Local events and balance-change events arrive on one flow. buffer() lets a slow collector
     * fall behind without suspending the upstream emitters.
     */
    override val invalidationEvents: Flow<InvalidationEvent> =
        merge(
            _invalidationEvents.asSharedFlow(),
            accountsBalanceChangeLifetime.invalidationEvents
        ).buffer()

    /**
     * Returns immediately; emission runs later on the given scope and dispatcher, so the cache may
     * still hold old entries right after this call.
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
