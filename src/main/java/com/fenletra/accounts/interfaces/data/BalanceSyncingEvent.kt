package com.fenletra.accounts.interfaces.data

/**
 * Emitted when an accounts refresh starts, so collectors can show balances as syncing.
 */
object BalanceSyncingEvent
