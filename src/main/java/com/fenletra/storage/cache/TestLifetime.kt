package com.fenletra.storage.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Lifetime for tests: instantiate a new one and call notifyInvalidationEvent from your test cases as you see fit.
 */
class TestLifetime : CacheLifetime {

    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    /**
     * Emission suspends until collectors take the event, so a test can assert right after this
     * returns if a cache is collecting.
     */
    suspend fun notifyInvalidationEvent(event: InvalidationEvent) {
        _invalidationEvents.emit(event)
    }
}
