package com.fenletra.cache.investmenttrading

import com.fenletra.dto.investmenttrading.dto.ContentPictogramsResponse
import com.fenletra.dto.investmenttrading.dto.content.OrderPadProxyContentResponse
import com.fenletra.storage.cache.Cache
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Holds trading screen content and models by string key. Values are untyped, so callers must cast
 * what they read back.
 */
class InvestmentTradingContentCache(coroutineScope: CoroutineScope, lifetime: CacheLifetime) : Cache(coroutineScope, lifetime) {

  /** Caches the latest response for the "order pad proxy" content for a Session. */
  var orderPadProxyContentResponse: OrderPadProxyContentResponse? = null

  /** Caches the latest response for the "pictogram urls" content for a Session. */
  var pictogramUrlsResponse: ContentPictogramsResponse? = null

  /** This map will store the models for each screen for the content of IT screens. */
  private val screenMap = hashMapOf<String, Any>()

  /** This map will store the content of IT screens.*/
  private val contentMap = hashMapOf<String, Map<String, Any>>()

  /**
   * Returns Any? and null on a miss, so the caller must know the type stored under each key.
   */
  fun getScreenModel(key: String) = screenMap[key]

  fun setScreenModel(key: String, value: Any){
    screenMap[key] = value
  }

  fun getContentModel(key: String) = contentMap[key]

  /**
   * Replaces the whole map stored under the key; nothing is merged with earlier content.
   */
  fun setContentModel(key: String, value: Map<String, Any>){
    contentMap[key] = value
  }

  /**
   * Drops both responses and both maps, so screens reload their content after the session ends.
   */
  override suspend fun onInvalidationEvent(event: InvalidationEvent) {
    pictogramUrlsResponse = null
    orderPadProxyContentResponse = null
    contentMap.clear()
    screenMap.clear()
  }
}
