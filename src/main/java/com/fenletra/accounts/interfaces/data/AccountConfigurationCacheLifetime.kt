/*
 * Combines account-configuration change events with the login-session lifetime's events into one
 * cache invalidation stream. Callers report a change through notifyInvalidationEvent, which emits
 * it asynchronously on the application scope, and collectors of invalidationEvents receive both
 * sources merged and buffered.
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
 * Cache lifetime for data that can be cached until meaningful account configuration changes occur.
 */
class AccountConfigurationCacheLifetime @Inject constructor(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CacheLifetime {
    /**
     * With default settings there is no replay or extra buffer, so an event emitted while nothing
     * collects is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    )
        .buffer()

    fun notifyInvalidationEvent(event: AccountConfigurationChangeEvent) {
        // The emit is launched rather than awaited, so this method returns at once and the log
        // line below may run before collectors see the event.
        scope.launch(dispatcherProvider.default) { _invalidationEvents.emit(event) }
        Timber.tag("CACHE_INVALIDATION").d("AccountConfigurationCacheLifetime invalidation event occurred: ${event::class}")
    }
}
