package com.fenletra.accounts.interfaces.data

/**
 * Emitted by the account repository's balance sync flow each time balances are being synced; it
 * carries no data.
 */
object BalanceSyncingEvent
