/*
 * Checks which IdvCache fields survive each invalidation event from its lifetime. An ordinary
 * invalidation from IdvCacheLifetime clears only the content response. The ClearAll event also
 * clears the token, the device id and the stored front scan.
 */
package com.fenletra.netbank.idv.data.cache

import com.fenletra.netbank.idv.data.service.model.IdvContentResponse
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The identity-check session's memory: a content refresh keeps the scan session, a full clear ends it. */
class IdvCacheTest {

  /**
   * The unconfined dispatcher runs coroutines in the calling thread up to their first suspension,
   * so the assertions can follow the event directly.
   */
  private val scope = CoroutineScope(Dispatchers.Unconfined)
  private val content = Gson().fromJson("""{"page_title":"Verify"}""", IdvContentResponse::class.java)

  /**
   * Sets every field the tests inspect, so each null found afterwards was produced by the event.
   */
  private fun IdvCache.fill() {
    idvContentResponse = content
    idpToken = "token"
    deviceId = "device"
    frontScanByteArray = "PASSPORT" to byteArrayOf(1, 2)
  }

  @Test
  fun aContentInvalidationDropsOnlyTheContent() {
    val lifetime = IdvCacheLifetime(scope, Dispatchers.Unconfined)
    val cache = IdvCache(scope, lifetime).apply { fill() }

    lifetime.notifyInvalidationEvent()

    assertNull(cache.idvContentResponse)
    assertEquals("token", cache.idpToken)
    assertEquals("device", cache.deviceId)
    assertNotNull(cache.frontScanByteArray)
  }

  @Test
  fun clearAllForgetsTokensDeviceAndScans() {
    val events = MutableSharedFlow<InvalidationEvent>()
    // A hand-made lifetime whose event flow the test can emit into directly.
    val cache = IdvCache(scope, object : CacheLifetime {
      override val invalidationEvents = events
    }).apply { fill() }

    // The shared flow keeps no replay, so ClearAll reaches only collectors that are already
    // subscribed. The cache must be collecting by the time this emit runs.
    runBlocking { events.emit(IdvCacheLifetime.ClearAll) }

    assertNull(cache.idvContentResponse)
    assertNull(cache.idpToken)
    assertNull(cache.deviceId)
    assertNull(cache.frontScanByteArray)
  }
}
