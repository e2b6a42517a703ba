package com.fenletra.moneymanagement.cashflow.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Lifetime of the cash flow caches: their own [CashFlowCacheEvent]s, merged with every event of the
 * accounts balance change lifetime (balance changes and the end of the log on session).
 */
class CashFlowCacheLifetime @Inject constructor(
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
) : CacheLifetime {

    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        accountsBalanceChangeLifetime.invalidationEvents
    ).buffer()

    internal fun notifyInvalidationEvent(cashFlowCacheEvent: CashFlowCacheEvent) {
        scope.launch { _invalidationEvents.emit(cashFlowCacheEvent) }
    }
}
