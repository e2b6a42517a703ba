/*
 * Holds one in-memory list of arrears that a caller fills after a fetch and reads back until an
 * invalidation event clears it. The base Cache gets the coroutine scope and a balance-change
 * lifetime, and it delivers events to onInvalidationEvent, which drops the list on logout or after
 * a transaction.
 */
package com.fenletra.accounts.details.data.cache

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The cache for arrears.
 */
class ArrearsCache @Inject constructor(
  @ApplicationCoroutineScope coroutineScope: CoroutineScope,
  lifetime: AccountsBalanceChangeLifetime,
) : Cache(coroutineScope, lifetime) {

  /**
   * Null means nothing is cached, while an empty list is a cached result of no arrears.
   */
  private var arrears: List<Arrear>? = null

  /**
   * Return the arrears, or null if they aren't in cache
   */
  fun getCachedArrears(): List<Arrear>? {
    return arrears
  }

  /**
   * Set the value for the cache.
   */
  fun setCacheForArrears(arrears: List<Arrear>) {
    this.arrears = arrears
  }

  /**
   * A logout always clears the list. TransactionOccurred clears it only when it holds at least one
   * arrear, so a cached empty list survives transactions.
   */
  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    if (event == LogoutEvent) {
      arrears = null
    } else if (event == AccountsBalanceChangeEvent.TransactionOccurred && !arrears.isNullOrEmpty()) {
      arrears = null
    }
  }
}
