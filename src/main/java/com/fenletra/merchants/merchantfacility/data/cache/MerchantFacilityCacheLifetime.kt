/*
 * Produces cache invalidation events by merging events posted through notifyInvalidationEvent with
 * those from the user login session lifetime into one buffered flow. Posting does not suspend, and
 * delivery happens later in a coroutine.
 */
package com.fenletra.merchants.merchantfacility.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class MerchantFacilityCacheLifetime @Inject constructor(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * Has no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    /**
     * buffer() lets upstream emitters run ahead of a slow collector instead of waiting on it.
     */
    override val invalidationEvents =
        merge(_invalidationEvents.asSharedFlow(), userLoginSessionLifetime.invalidationEvents)
            .buffer()

    /**
     * Emits [event] on [dispatcher] so that it reaches the caches that observe
     * [invalidationEvents].
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        // This is fire-and-forget. The call returns before the event is emitted.
        scope.launch(dispatcher) { _invalidationEvents.emit(event) }
    }
}
