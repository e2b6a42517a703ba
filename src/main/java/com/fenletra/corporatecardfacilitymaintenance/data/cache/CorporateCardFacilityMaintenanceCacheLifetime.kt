/*
 * Merges invalidation events for the facility cache from the user login session lifetime and from
 * local notifyInvalidationEvent calls into one flow.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.cache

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

/**
 * Specifies the [CacheLifetime] for the Facility cache entries.
 */
class CorporateCardFacilityMaintenanceCacheLifetime @Inject constructor(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) : CacheLifetime {
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * Buffered so that either source can emit ahead of a slower collector.
     */
    override val invalidationEvents: Flow<InvalidationEvent> = merge(
        _invalidationEvents.asSharedFlow(),
        userLoginSessionLifetime.invalidationEvents
    ).buffer()

    /**
     * Emits in a new coroutine on the injected dispatcher, so callers never suspend. The shared
     * flow has no replay, so an event sent while nothing collects is dropped.
     */
    fun notifyInvalidationEvent(event: InvalidationEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
