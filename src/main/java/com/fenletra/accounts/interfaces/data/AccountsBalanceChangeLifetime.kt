/*
 * Merges balance change events with the login-session lifetime's events into one invalidation
 * stream for balance-dependent caches. notifyInvalidationEvent emits on the application scope
 * without suspending the caller.
 */
package com.fenletra.accounts.interfaces.data

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Cache lifetime for data that can be cached until account balance changes occur.
 */
class AccountsBalanceChangeLifetime @Inject constructor(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CacheLifetime {
    /**
     * Has no replay or buffer, so events sent while nothing collects are lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    /**
     * buffer keeps a slow collector from holding back the merged upstream flows.
     */
    override val invalidationEvents = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    fun notifyInvalidationEvent(event: AccountsBalanceChangeEvent) {
        // Launched on the default dispatcher so the non-suspending caller is never blocked by
        // collectors.
        scope.launch(dispatcherProvider.default) { _invalidationEvents.emit(event) }
        Timber.tag("CACHE_INVALIDATION")
            .d("AccountsBalanceChangeLifetime invalidation event occurred: ${event::class}")
    }
}
