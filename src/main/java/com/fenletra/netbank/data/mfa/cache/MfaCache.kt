/*
 * Keeps the last MFA content response in memory, bound to the lifetime given to the Cache base
 * class, which clears it on each invalidation event.
 */
package com.fenletra.netbank.data.mfa.cache

import com.fenletra.netbank.data.mfa.model.MfaContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

class MfaCache constructor(
  coroutineScope: CoroutineScope,
  lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

  /**
   * Null until a caller stores a response, and null again after every invalidation.
   */
  var mfaContentResponse: MfaContentResponse? = null

  // Drops the cached content whenever the cache lifetime is invalidated
  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    mfaContentResponse = null
  }
}
