/*
 * Supplies YelloCache's invalidation stream by merging Yello events emitted here with the events
 * of the user login session lifetime. notifyInvalidationEvent emits through a launched coroutine,
 * so callers need not suspend.
 */
package com.fenletra.yello.data.cache

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

internal class YelloCacheLifetime(
    userLoginSessionLifetime: UserLoginSessionLifetime,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {
    /**
     * Created with no replay and no buffer: an emit waits for the current collectors, and an event
     * emitted while nobody collects is lost.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * flattenMerge collects both sources at once, so events pass on as they arrive, with no fixed
     * order between sources.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val invalidationEvents: Flow<InvalidationEvent> =
        flowOf(
            _invalidationEvents.asSharedFlow(),
            userLoginSessionLifetime.invalidationEvents,
        ).flattenMerge()

    /**
     * Returns at once; the emit runs later, so ordering across calls depends on how the dispatcher
     * schedules the launched coroutines.
     */
    fun notifyInvalidationEvent(event: YelloCacheEvent) {
        scope.launch(dispatcher) {
            _invalidationEvents.emit(event)
        }
    }
}
