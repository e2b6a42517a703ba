/*
 * Lists the balance-affecting events, as data-free singleton objects, that
 * AccountsBalanceChangeLifetime accepts for cache invalidation.
 */
package com.fenletra.accounts.interfaces.data

import com.fenletra.storage.cache.InvalidationEvent

sealed class AccountsBalanceChangeEvent : InvalidationEvent {
    object CardActivated : AccountsBalanceChangeEvent()
    object CardCancelled : AccountsBalanceChangeEvent()
    object TransactionOccurred : AccountsBalanceChangeEvent()
    object AccountVisibilityChanged : AccountsBalanceChangeEvent()
}
