package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.CacheLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * CacheLifetime implementation that clears transaction history cache when a transaction is cancelled.
 */
class TransactionHistoryCacheLifetime @Inject constructor(
    @ApplicationCoroutineScope private val scope: CoroutineScope
) : CacheLifetime {

    /**
     * No replay and no buffer, so an event emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _invalidationEvents = MutableSharedFlow<TransactionCancelledEvent>()

    override val invalidationEvents: SharedFlow<TransactionCancelledEvent> =
        _invalidationEvents.asSharedFlow()

    /**
     * Call this method when a transaction is cancelled to invalidate the cache.
     */
    fun notifyTransactionCancelled() {
        // Launched on the application scope so callers need not suspend, and the emit is not cut
        // short by a screen closing.
        scope.launch {
            _invalidationEvents.emit(TransactionCancelledEvent)
        }
    }
}
