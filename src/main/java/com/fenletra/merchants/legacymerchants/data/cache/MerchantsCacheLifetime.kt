/*
 * Supplies the invalidation stream for the merchants cache. It merges events raised locally
 * through notifyInvalidationEvent with those from the user login session lifetime, so an event
 * from either source reaches the cache. The merged flow is buffered, so emitters are not held back
 * by a slow collector.
 */
package com.fenletra.merchants.legacymerchants.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class MerchantsCacheLifetime @Inject constructor(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    /**
     * Launches the emit on the injected scope and dispatcher. The caller returns at once without
     * suspending.
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
