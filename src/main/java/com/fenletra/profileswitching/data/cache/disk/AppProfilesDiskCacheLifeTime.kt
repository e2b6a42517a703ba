package com.fenletra.profileswitching.data.cache.disk

import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Custom implementation of [CacheLifetime] for disk cache of profiles.
 * This class manage invalidation of disk cache for app profiles
 *
 * @property scope [CoroutineScope] to run invalidation tasks in.
 * @property dispatcher [CoroutineDispatcher] to define the dispatcher for invalidation tasks.
 */
class AppProfilesDiskCacheLifeTime(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : CacheLifetime {

    /**
     * A [MutableSharedFlow] backing the cache invalidation events.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()

    /**
     * An [SharedFlow] exposed to observe cache invalidation events.
     */
    override val invalidationEvents: SharedFlow<InvalidationEvent> =
        _invalidationEvents.asSharedFlow()

    /**
     * Launches a coroutine on [dispatcher] in [scope]; no event is emitted to [invalidationEvents].
     */
    fun notifyInvalidationEvent() {
        scope.launch(dispatcher) {
        }
    }
}
