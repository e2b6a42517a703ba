/*
 * Keeps one HomeLoanDetails per account number for the login session, read and written by the home
 * loan repository. Entries stay until a LogoutEvent empties the whole map, and all other events
 * are ignored.
 */
package com.fenletra.accounts.details.data.cache

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.InvalidationEvent
import com.fenletra.storage.cache.LogoutEvent
import com.fenletra.storage.cache.UserLoginSessionLifetime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Cache for storing returned HomeLoanDetails for each account number
 */
class HomeLoanDetailsCache @Inject constructor(
  @ApplicationCoroutineScope coroutineScope: CoroutineScope,
  lifetime: UserLoginSessionLifetime
) : Cache(coroutineScope, lifetime) {

  /**
   * Keyed by account number. Setting the same account again replaces its entry, and linkedMapOf
   * keeps insertion order.
   */
  private val responseMap: MutableMap<String, HomeLoanDetails> =
    linkedMapOf()

  /**
   * Returns null when this account has not been stored since the last logout.
   */
  fun getCacheResponseForAccount(accountNumber: String): HomeLoanDetails? {
    return responseMap[accountNumber]
  }

  /**
   * Set the value for the cache.
   */
  fun setCacheResponseForAccount(accountNumber: String, response: HomeLoanDetails) {
    responseMap[accountNumber] = response
  }

  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    // Logout is the only thing that removes entries, so stored details are otherwise reused for
    // the whole session.
    if (event is LogoutEvent) {
      responseMap.clear()
    }
  }
}
