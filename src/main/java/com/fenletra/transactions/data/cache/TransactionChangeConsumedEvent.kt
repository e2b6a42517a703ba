package com.fenletra.transactions.data.cache

import com.fenletra.storage.cache.InvalidationEvent

/**
 * Event that fires when the pending transaction changes have been consumed.
 */
object TransactionChangeConsumedEvent : InvalidationEvent
