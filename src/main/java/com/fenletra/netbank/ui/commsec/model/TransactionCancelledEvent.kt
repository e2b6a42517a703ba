package com.fenletra.netbank.ui.commsec.model

import com.fenletra.storage.cache.InvalidationEvent

/**
 * Event that fires when a transaction is cancelled.
 */
object TransactionCancelledEvent : InvalidationEvent
