/*
 * Checks HomeInManagerImpl with a proxied HomeInService that records each consentOnboarding
 * request and answers with a fixed response. A ContentService proxy returns null for every call,
 * and the user session cache is real and in memory. manager() builds a fresh instance on each
 * call, with a feature switch whose enabled flag and experiment variant the test chooses.
 */
package com.fenletra.netbank.business.homein.manager

import com.fenletra.digitalplatform.services.homein.HomeInGiveConsentRequest
import com.fenletra.digitalplatform.services.homein.HomeInGiveConsentRequestWithOfferCode
import com.fenletra.digitalplatform.services.homein.HomeInOnboardingResponse
import com.fenletra.digitalplatform.services.homein.HomeInService
import com.fenletra.dpservice.DpRetrofitResultHandler
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingExperimentSwitch
import com.fenletra.netbank.business.homein.featureflagging.HomeInOnBoardingSwitch
import com.fenletra.storage.InMemoryCacheDataStore
import com.fenletra.storage.UserSessionCacheImpl
import com.google.gson.Gson
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HomeInManagerImplTest {

  /**
   * JUnit creates a new test instance for each test, so this list starts empty in every test.
   */
  private val sent = mutableListOf<Any?>()
  private val response = HomeInOnboardingResponse(redirectUrl = "https://example.invalid/home-in")
  private val service = Proxy.newProxyInstance(HomeInService::class.java.classLoader, arrayOf(HomeInService::class.java)) { _, method, args ->
    if (method.name == "consentOnboarding") { sent += args[0]; response } else null
  } as HomeInService
  private val contentService = Proxy.newProxyInstance(ContentService::class.java.classLoader, arrayOf(ContentService::class.java)) { _, _, _ -> null } as ContentService
  private val cache = UserSessionCacheImpl(Observable.never(), InMemoryCacheDataStore())

  private fun manager(enabled: Boolean = true, variant: HomeInOnBoardingExperimentSwitch = HomeInOnBoardingExperimentSwitch.CONTROL) =
    HomeInManagerImpl(contentService, service, DpRetrofitResultHandler(Gson()), cache, object : HomeInOnBoardingSwitch {
      override fun isHomeInOnBoardingFeatureEnabled() = enabled
      override fun getHomeInOnBoardingExperimentSwitch() = variant
    }, Gson())

  @Test
  fun onboardingSendsTheOfferCodeOnlyWhenThereIsOne() {
    val manager = manager()

    val plain = runBlocking { manager.consentOnboarding("HL1", null) }
    val withOffer = runBlocking { manager.consentOnboarding(null, "OFFER7") }

    // The request type follows the arguments. With no offer code, only the first argument is sent.
    // With an offer code, the offer-code request is sent, carrying a null first value.
    assertEquals(listOf(HomeInGiveConsentRequest("HL1"), HomeInGiveConsentRequestWithOfferCode(null, "OFFER7")), sent)
    // Both calls return a result whose data is the service response object itself.
    assertEquals(response, plain.data)
    assertEquals(response, withOffer.data)
  }

  @Test
  fun theExperimentVariantIsTheSwitchNameOnlyWhileTheFeatureIsOn() {
    assertEquals("experiment_group", manager(variant = HomeInOnBoardingExperimentSwitch.EXPERIMENT_GROUP).getExperimentVariant())
    // With the feature off, the variant is default whatever the switch holds. With it on,
    // EXPERIMENT_GROUP is reported as experiment_group.
    assertEquals("default", manager(enabled = false, variant = HomeInOnBoardingExperimentSwitch.CONTROL).getExperimentVariant())
  }

  @Test
  fun unreadableCachedContentIsNoContent() {
    // Stores text that is not valid JSON under the key getContent reads from.
    cache.set(HomeInManagerImpl.CONTENT_KEY, "{not json")

    // Parsing fails, and getContent answers null instead of throwing.
    assertNull(manager().getContent())
  }
}
