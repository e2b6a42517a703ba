/*
 * Keeps investment-notification responses in memory, in three maps keyed by a path string and two
 * single nullable responses. The get methods return null on a miss. The update methods overwrite
 * any earlier entry for the same path. An invalidation event from the base Cache drops every
 * stored value.
 */
package com.fenletra.cache.investmentnotification

import com.fenletra.dto.investmentnotification.ErrorContentResponse
import com.fenletra.dto.investmentnotification.LearnMoreResponse
import com.fenletra.dto.investmentnotification.NotificationDetailsResponse
import com.fenletra.dto.investmentnotification.RenewalSuccessContentResponse
import com.fenletra.dto.investmentnotification.ReviewInvestmentContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

class InvestmentNotificationCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) :
  Cache(coroutineScope, lifetime) {

  /** Caches the latest response for the "learn more" content for a Session. */
  private val learnMoreResponseMap = mutableMapOf<String, LearnMoreResponse>()
  /** Caches the latest response for the "notification details" for a Session. */
  private val notificationDetailsResponseMap = mutableMapOf<String, NotificationDetailsResponse>()
  /** Caches the latest response for the "renewal success" content for a Session. */
  private val renewSuccessContentResponseMap = mutableMapOf<String, RenewalSuccessContentResponse>()

  /**
   * Holds one response for all paths, unlike the maps. Callers read and assign it directly.
   */
  var errorContentResponse: ErrorContentResponse? = null

  var reviewInvestmentContentResponse: ReviewInvestmentContentResponse? = null

  /**
   * Null means either the path was never stored or an invalidation has cleared it since.
   */
  fun getLearMorePageContent(path: String): LearnMoreResponse? {
    return learnMoreResponseMap[path]
  }

  fun getNotificationDetails(path: String): NotificationDetailsResponse? {
    return notificationDetailsResponseMap[path]
  }

  fun renewalSuccessContent(path: String) = renewSuccessContentResponseMap[path]

  /**
   * Entries are never removed one at a time. A repeated path replaces the old response, and only
   * invalidation empties the map.
   */
  fun updateLearMorePageContent(path: String, response: LearnMoreResponse) {
    learnMoreResponseMap[path] = response
  }

  fun updateNotificationDetails(path: String, response: NotificationDetailsResponse) {
    notificationDetailsResponseMap[path] = response
  }

  fun updateRenewalSuccessContentMap(path: String, response: RenewalSuccessContentResponse) {
    renewSuccessContentResponseMap[path] = response
  }

  /**
   * Resets all five holders, so nothing cached before the event can be read after it.
   */
  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    notificationDetailsResponseMap.clear()
    learnMoreResponseMap.clear()
    renewSuccessContentResponseMap.clear()
    errorContentResponse = null
    reviewInvestmentContentResponse = null
  }
}
