/*
 * Checks that the repository fetches the full terms once and serves the cached result until an
 * invalidation event arrives, after which the next read fetches again. The fake service logs each
 * call's arguments and numbers each response by the calls made before it, so the first response
 * carries id 0 and the second id 1.
 */
package com.fenletra.netbank.data.zpotermsandconditions.repository

import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.netbank.data.zpotermsandconditions.cache.TermsAndConditionsCache
import com.fenletra.netbank.data.zpotermsandconditions.service.TermsAndConditionsService
import com.fenletra.netbank.data.zpotermsandconditions.service.model.TermsAndConditionsResponse
import com.fenletra.storage.cache.CacheLifetime
import com.fenletra.storage.cache.InvalidationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TermsAndConditionsRepositoryImplTest {

  private val requests = mutableListOf<List<Any>>()
  /**
   * With no replay and no buffer, emit reaches only collectors subscribed at that moment, and the
   * event is dropped when there are none.
   */
  private val events = MutableSharedFlow<InvalidationEvent>()
  private val cache = TermsAndConditionsCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime {
    override val invalidationEvents = events
  })

  private val service = object : TermsAndConditionsService {
    override suspend fun getFullTermsAndConditions(appVersion: String, deviceType: String, platform: String, isPreview: Boolean) =
      TermsAndConditionsResponse(requests.size, null, null, "<p>Terms</p>").also { requests += listOf(appVersion, deviceType, platform, isPreview) }
  }

  private val applicationId = object : ApplicationId {
    override val deviceType = "Phone"
    override val deviceRegistrationPrefix = 'P'
    override val applicationName = "netbank"
    override val levelOfAuthenticationScope = "full"
  }

  private val repository = TermsAndConditionsRepositoryImpl(service, ApplicationVersionInfo(applicationId, "5.1.0"), cache)

  @Test
  fun theTermsAreFetchedOnceForThisVersionAndDeviceAndFetchedAgainAfterAnInvalidation() = runBlocking {
    val first = repository.getFullTermsAndConditions()
    // assertSame demands the very instance from the first read, not an equal copy.
    assertSame(first, repository.getFullTermsAndConditions())
    // A single call, with the version and device type given to ApplicationVersionInfo, platform
    // Android and no preview.
    assertEquals(listOf(listOf<Any>("5.1.0", "Phone", "Android", false)), requests)

    events.emit(object : InvalidationEvent {})
    // Id 1 is the second service response, so this read went past the cache.
    assertEquals(1, repository.getFullTermsAndConditions().termsAndConditionsId)
    assertEquals(2, requests.size)
  }
}
