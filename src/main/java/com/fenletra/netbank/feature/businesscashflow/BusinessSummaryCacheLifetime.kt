/*
 * Cache lifetime for the business summary whose invalidation stream merges its own refresh events
 * with those of the accounts balance-change lifetime. A logout, an error on the logout Observable
 * or a direct call to notifyInvalidation emits a refresh event.
 */
package com.fenletra.netbank.feature.businesscashflow

import io.reactivex.Observable

import android.annotation.SuppressLint

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class BusinessSummaryCacheLifetime constructor(
    logoutObservable: Observable<Boolean>,
    accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects invalidationEvents is
     * lost, and emit suspends until every current collector takes it.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * flattenMerge collects both sources at once, passing events on as they arrive.
     */
    override val invalidationEvents: Flow<InvalidationEvent> =
        flowOf(_invalidationEvents.asSharedFlow(), accountsBalanceChangeLifetime.invalidationEvents)
            .flattenMerge()

    // A logout, or an error on the logout stream, invalidates the cached summary
    init {
        logoutObservable.subscribe(
            { loggedOut ->
                if (loggedOut) {
                    notifyInvalidation()
                }
            },
            { notifyInvalidation() }
        )
    }

    fun notifyInvalidation() {
        // Launching a coroutine lets non-suspending callers, such as the Rx callbacks, reach the
        // suspending emit.
        scope.launch(dispatcher) { _invalidationEvents.emit(BusinessSummaryRefreshEvent) }
    }

    object BusinessSummaryRefreshEvent : InvalidationEvent
}
