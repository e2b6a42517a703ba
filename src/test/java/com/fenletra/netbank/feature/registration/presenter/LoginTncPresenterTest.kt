/*
 * Tests how LoginTncPresenter loads the full sign-in terms through a proxied GenericService whose
 * reply is the `body` var, so each call can get a new response. The view proxy records each call
 * with its arguments, except the progress dialog calls. Terms from a successful load stand in when
 * a later load fails with a network error or an unparsable body, while empty terms or a failure
 * with nothing loaded before show the generic error. With the preview feature on, no earlier copy
 * stands in; the preview flag is global, so it is reset after each test along with the schedulers.
 */
package com.fenletra.netbank.feature.registration.presenter

import android.app.Application
import com.fenletra.TermsAndConditionsCache
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.featureflagging.Features
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.feature.registration.view.LoginTncView
import com.fenletra.netbank.feature.termsandconditions.TnCAnalytics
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-in terms: the full terms are loaded from the server, and the last copy read stands in when loading fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTncPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    private var body: Single<ResponseBody> = Single.just(json("<p>Terms v7</p>"))

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Serialises a map into the JSON body the presenter parses, with the id 7 and the given HTML
     * content.
     */
    private fun json(html: String?) =
        ResponseBody.create(null, Gson().toJson(mapOf("termsAndConditionsId" to 7, "htmlContent" to html)))

    /**
     * Progress calls are left out, so the list holds only outcomes, such as
     * "showTermsAndConditionsFullView:<p>Terms v7</p>".
     */
    private val tncView = proxy<LoginTncView> { n, a -> if (n != "showProgressDialog" && n != "hideProgressDialog") calls += n + (a?.joinToString(prefix = ":") ?: ""); null }
    private val presenter = LoginTncPresenter(
        proxy<AuthenticationManager> { _, _ -> null },
        Gson(),
        proxy<GenericService> { _, _ -> body },
        TnCAnalytics(proxy<Analytics> { _, _ -> null }),
    ).apply { attachView(tncView) }

    @Before
    fun deliverMainThreadWorkAtOnce() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() {
        RxAndroidPlugins.reset()
        Features.PreviewTermsAndConditions.enabled = false
    }

    @Test
    fun theLoadedTermsAreShownAndStandInWhenALaterLoadFails() {
        // The first load succeeds; the two failing loads that follow both show the same v7 terms
        // again.
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        body = Single.error(IOException("offline"))
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        // A body that isn't JSON fails parsing and is handled like the network failure before it.
        body = Single.just(ResponseBody.create(null, "<html>not json"))
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        assertEquals(List(3) { "showTermsAndConditionsFullView:<p>Terms v7</p>" }, calls)
    }

    @Test
    fun emptyTermsOrAFailureWithNothingReadBeforeShowTheGenericError() {
        // Empty HTML counts as no terms, and it doesn't stand in for the failure that follows.
        body = Single.just(json(""))
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        body = Single.error(IOException("offline"))
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        assertEquals(listOf("showGenericErrorLegacy", "showGenericErrorLegacy"), calls)
    }

    @Test
    fun previewTermsAreNeverKeptNorLeftToStandIn() {
        // A v6 copy is stored before preview is turned on; the failure after the preview load
        // shows neither v6 nor the v7 just loaded.
        TermsAndConditionsCache.cacheTermsAndConditions(context, "<p>Terms v6</p>")
        Features.PreviewTermsAndConditions.enabled = true
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        body = Single.error(IOException("offline"))
        presenter.getFullTermsAndConditions("https://example.test/tnc", context)
        assertEquals(listOf("showTermsAndConditionsFullView:<p>Terms v7</p>", "showGenericErrorLegacy"), calls)
    }
}
