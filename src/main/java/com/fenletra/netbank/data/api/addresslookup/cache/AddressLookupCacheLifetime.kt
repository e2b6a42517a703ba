/*
 * Supplies the invalidation events for the address lookup cache: notifyInvalidationEvent emits one
 * event object on a shared flow exposed as invalidationEvents. Emission runs in a new coroutine on
 * the application scope, so the call returns before collectors see the event.
 */
package com.fenletra.netbank.data.api.addresslookup.cache

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A class that contains the invalidation events that will reset the [AddressLookupCache].
 */
class AddressLookupCacheLifetime @Inject constructor(
    @param:ApplicationCoroutineScope private val scope: CoroutineScope
) : CacheLifetime {

    /**
     * No replay and no buffer, so an event emitted with no collector is dropped, and otherwise
     * emit suspends until collectors receive it.
     */
    private val _invalidationEvents = MutableSharedFlow<InvalidationEvent>()
    override val invalidationEvents: SharedFlow<InvalidationEvent> = _invalidationEvents.asSharedFlow()

    /**
     * Function to invoke a [AddressLookupInvalidationEvent] event.
     */
    fun notifyInvalidationEvent() {
        scope.launch(Dispatchers.Default) {
            _invalidationEvents.emit(AddressLookupInvalidationEvent)
        }
    }

    /**
     * A stateless singleton, so every notification sends the same instance.
     */
    object AddressLookupInvalidationEvent : InvalidationEvent
}
