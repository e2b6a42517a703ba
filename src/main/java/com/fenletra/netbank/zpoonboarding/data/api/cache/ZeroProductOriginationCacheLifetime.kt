/*
 * Supplies the invalidation signal for the onboarding cache. Callers invoke the notify method,
 * which emits one shared event object on a flow that caches using this lifetime collect.
 */
package com.fenletra.netbank.zpoonboarding.data.api.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ZeroProductOriginationCacheLifetime @Inject constructor(
    @ApplicationCoroutineScope private val scope: CoroutineScope
) : CacheLifetime {
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: SharedFlow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    fun notifyInvalidationEvent() {
        // Emitting inside a launched coroutine lets this non-suspending method return at once.
        // Because the flow has no replay, collectors that subscribe after the emission miss the
        // event.
        scope.launch(Dispatchers.Default) {
            _invalidationEvents.emit(ZeroProductOriginationInvalidationEvent)
        }
    }

    object ZeroProductOriginationInvalidationEvent : InvalidationEvent
}
