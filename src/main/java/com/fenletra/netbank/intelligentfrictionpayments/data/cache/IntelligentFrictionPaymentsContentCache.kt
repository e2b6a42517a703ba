/*
 * Keeps two content payloads in memory, one for the BSB account variant and one for the PayID
 * variant. When the base Cache delivers an invalidation event, it clears both, so readers then see
 * null.
 */
package com.fenletra.netbank.intelligentfrictionpayments.data.cache

import com.fenletra.netbank.intelligentfrictionpayments.data.model.IntelligentFrictionPaymentsContent
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent

import kotlinx.coroutines.CoroutineScope

public class IntelligentFrictionPaymentsContentCache(
  coroutineScope: CoroutineScope,
  lifetime: CacheLifetime
) : Cache(coroutineScope, lifetime) {

  public var intelligentFrictionPaymentsBsbAccountContent: IntelligentFrictionPaymentsContent? = null

  public var intelligentFrictionPaymentsPayIdContent: IntelligentFrictionPaymentsContent? = null

  /**
   * Clears both fields for every event without inspecting the event, so no kind of invalidation
   * can leave one payload behind.
   */
  protected override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    intelligentFrictionPaymentsBsbAccountContent = null
    intelligentFrictionPaymentsPayIdContent = null
  }

}
