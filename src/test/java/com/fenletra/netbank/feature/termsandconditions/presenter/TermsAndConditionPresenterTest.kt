/*
 * Tests how TermsAndConditionPresenter loads the full terms, with its view and services replaced
 * by proxies. The GenericService proxy answers any call with the current response field. The view
 * proxy records method names and adds the first argument for showTermsAndConditionsFullView. load
 * sets a response, calls getFullTermsAndConditions and returns the recorded calls without the
 * progress dialog ones. TermsAndConditionsCache keeps html through the application context, so a
 * successful load can serve a later failed one.
 */
package com.fenletra.netbank.feature.termsandconditions.presenter

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.fenletra.TermsAndConditionsCache
import com.fenletra.helix.services.termsandconditions.TermsAndConditionsService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
import com.fenletra.netbank.feature.termsandconditions.view.TermsAndConditionSectionView
import com.fenletra.netbank.services.GenericService
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAndConditionPresenterTest {

  private val viewCalls = mutableListOf<String>()
  /**
   * The default never emits, so nothing reaches the view until load sets a real body.
   */
  private var response: Single<ResponseBody> = Single.never()
  private val context = RuntimeEnvironment.getApplication()

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

  // The presenter holds its view weakly: the test keeps it.
  private val sectionView = proxy<TermsAndConditionSectionView> { name, args ->
    viewCalls += if (name == "showTermsAndConditionsFullView") "$name:${args!![0]}" else name; null
  }

  /**
   * Properties initialise in order, so sectionView exists before the presenter attaches it.
   */
  private val presenter = TermsAndConditionPresenter(
    proxy<TermsAndConditionsService> { _, _ -> null },
    Gson(),
    proxy<GenericService> { _, _ -> response },
    TnCAnalytics(proxy<Analytics> { _, _ -> null })
  ).apply { attachView(sectionView) }

  /**
   * Work for the main thread runs inline on the test thread, so view calls are already recorded
   * when load returns.
   */
  @Before
  fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

  @After
  fun resetSchedulers() = RxAndroidPlugins.reset()

  private fun load(body: Single<ResponseBody>): List<String> {
    viewCalls.clear()
    response = body
    presenter.getFullTermsAndConditions("https://example.test/tnc", "help", null, "tnc", context)
    // Progress show and hide are removed, so the assertions list only the outcome calls.
    return viewCalls.filter { it != "showProgressDialog" && it != "hideProgressDialog" }
  }

  @Test
  fun theFullTermsShowTheResponsesHtmlAndAreServedFromTheCacheWhenTheNextLoadFails() {
    val html = "<p>Terms</p>"
    // The body is JSON, and its htmlContent is what the full view receives.
    assertEquals(listOf("showTermsAndConditionsFullView:$html"), load(Single.just(ResponseBody.create(null, """{"termsAndConditionsId":3,"htmlContent":"$html"}"""))))
    // A successful load also stores the html in the cache.
    assertEquals(html, TermsAndConditionsCache.getCachedTermsAndConditions(context))
    // The failed load falls back to the cached html instead of showing an error.
    assertEquals(listOf("showTermsAndConditionsFullView:$html"), load(Single.error(IOException("offline"))))
  }

  @Test
  fun anEmptyResponseOrAFailureWithNothingCachedIsAnError() {
    // Clearing first makes sure the cache is empty before the two loads.
    TermsAndConditionsCache.clearCachedTermsAndConditions(context)
    // An empty htmlContent counts as no terms, so the error shows instead of an empty view.
    assertEquals(listOf("showGenericErrorLegacy"), load(Single.just(ResponseBody.create(null, """{"htmlContent":""}"""))))
    // With nothing cached, a failure has no fallback.
    assertEquals(listOf("showGenericErrorLegacy"), load(Single.error(IOException("offline"))))
  }
}
