package com.fenletra.storage.cache

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * User login session cache lifetime to clear up the cached data when user logs out.
 * An error on the logout stream invalidates the cache as well.
 */
@SuppressLint("CheckResult")
class UserLoginSessionLifetime(
    logoutObservable: Observable<Boolean>,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event sent while nothing collects is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: SharedFlow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    init {
        // The subscription is never disposed, so this lifetime keeps listening for as long as the
        // observable runs.
        logoutObservable.subscribe({
            // A false value means no logout and leaves the cache alone.
            if (it) notifyInvalidation()
        }, {
            // A failed logout stream counts as a logout, so cached data is not kept past an
            // unknown session state.
            notifyInvalidation()
        })
    }

    private fun notifyInvalidation() {
        // Each signal starts its own coroutine, so invalidations from quick repeated signals may
        // reach collectors in any order.
        scope.launch(dispatcher) {
            _invalidationEvents.emit(LogoutEvent)
        }
    }
}
