/*
 * Signals that pending transaction changes were consumed by emitting a
 * TransactionChangeConsumedEvent on invalidationEvents. notifyInvalidationEvent returns
 * immediately, and the emit runs later in a coroutine on the application scope.
 */
package com.fenletra.transactions.data.cache

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TransactionChangeLifetime @Inject constructor(
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : CacheLifetime {

    /**
     * No replay or buffer: collectors subscribing later miss past events, and with no collector an
     * emit is dropped.
     */
    private val _invalidationEvents: MutableSharedFlow<InvalidationEvent> = MutableSharedFlow()
    override val invalidationEvents: Flow<InvalidationEvent>
        get() = _invalidationEvents

    fun notifyInvalidationEvent() {
        // emit suspends, so a coroutine lets non-suspending callers trigger it.
        scope.launch(dispatcherProvider.default) {
            _invalidationEvents.emit(TransactionChangeConsumedEvent)
        }
    }
}
