/*
 * Merges account-list invalidations pushed through notifyInvalidationEvent with those of the
 * injected balance-change lifetime into one buffered stream.
 */
package com.fenletra.accounts.interfaces.data

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class AccountsListCacheLifeTime @Inject constructor(
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    @param:ApplicationCoroutineScope private val scope: CoroutineScope
) : CacheLifetime {

    /**
     * With no replay or extra buffer, emit waits for current collectors, and events sent while
     * none are collecting are lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> =
        merge(
            _invalidationEvents.asSharedFlow(),
            accountsBalanceChangeLifetime.invalidationEvents
        ).buffer()

    fun notifyInvalidationEvent(event: AccountsChangeEvent) {
        // Callers never suspend, and Unconfined starts the emit on the caller's thread instead of
        // dispatching it.
        scope.launch(Dispatchers.Unconfined) {
            _invalidationEvents.emit(event)
        }
    }
}
