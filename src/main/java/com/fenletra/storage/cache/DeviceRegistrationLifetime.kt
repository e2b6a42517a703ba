/*
 * An injected invalidation source for device registration. notifyInvalidationEvent emits in the
 * application scope, and caches built with this lifetime receive the event through the read-only
 * flow.
 */
package com.fenletra.storage.cache

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Emits device registration events that invalidate cached data.
 */
class DeviceRegistrationLifetime @Inject constructor(
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CacheLifetime {

    /**
     * Holds only DeviceRegistrationEvent values but is exposed as a Flow of InvalidationEvent.
     */
    private val _invalidationEvents = MutableSharedFlow<DeviceRegistrationEvent>()
    override val invalidationEvents: Flow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    fun notifyInvalidationEvent(event: DeviceRegistrationEvent) {
        // Each call launches separately, so calls made in quick succession have no guaranteed
        // emission order.
        scope.launch(dispatcherProvider.Default) {
            _invalidationEvents.emit(event)
        }
    }
}
