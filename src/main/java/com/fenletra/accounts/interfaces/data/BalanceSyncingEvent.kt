package com.fenletra.accounts.interfaces.data

/**
 * Emitted by the account repository when a balance sync is triggered; collectors show the syncing state.
 */
object BalanceSyncingEvent
