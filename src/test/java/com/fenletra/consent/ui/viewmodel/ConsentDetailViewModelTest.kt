/*
 * Checks what ConsentDetailViewModel does on creation with the deeplink held in its
 * SavedStateHandle. Both collaborators are reflection proxies. The model has no stored consent
 * data and fails every claims request, recording the request's first three arguments. Analytics
 * records each trackPageLoad argument. Tests read viewState straight after construction, with no
 * further calls.
 */
package com.fenletra.consent.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.consent.business.ConsentModel
import com.fenletra.consent.ui.analytics.ConsentAnalytics
import com.fenletra.consent.ui.view.event.ConsentDetailCommunication.ConsentViewState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsentDetailViewModelTest {
    private val claimRequests = mutableListOf<List<Any?>>()
    private val pageLoads = mutableListOf<Any?>()

    /**
     * Routes every interface call by method name to answer; args is null for methods that take no
     * arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    // No consent data is held yet, so the screen loads from the deeplink; the claims request fails.
    private val model = fake<ConsentModel> { name, args ->
        when (name) {
            "getConsentData" -> null
            "getConsentClaims" -> { claimRequests += args!!.take(3); throw IllegalStateException("offline") }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Every other analytics method returns null.
     */
    private val analytics = fake<ConsentAnalytics> { name, args -> if (name == "trackPageLoad") pageLoads += args!![0]; null }

    /**
     * The deeplink is stored under the "deeplink_url" key; a null deeplink is allowed by the
     * parameter type.
     */
    private fun viewModel(deeplink: String?) =
        ConsentDetailViewModel(model, SavedStateHandle(mapOf("deeplink_url" to deeplink)), analytics)

    @Test
    fun `a deeplink without its request uri shows the retrieval error without asking for claims`() {
        // With no RequestUri, the state is the retrieval error and no claims request is made, yet
        // one page load is still tracked.
        val consent = viewModel("app://consent?ClientId=c1&Partner=p")
        assertEquals(ConsentViewState.ContentRetrievalFailed, consent.viewState.value)
        assertEquals(emptyList<Any>(), claimRequests)
        assertEquals(1, pageLoads.size)
    }

    @Test
    fun `claims are asked for with the deeplink's client, request and an empty partner, and a failure shows the error`() {
        val consent = viewModel("app://consent?ClientId=c1&RequestUri=urn%3Ar1")
        // The encoded RequestUri arrives decoded as "urn:r1", and the third argument is an empty
        // string.
        assertEquals(listOf(listOf("c1", "urn:r1", "")), claimRequests)
        assertEquals(ConsentViewState.ContentRetrievalFailed, consent.viewState.value)
    }
}
