/*
 * Checks the last onboarding checkpoint view model against a proxied ZeroProductOriginationModel.
 * The proxy logs each call and answers from mutable fields that a test can change before building
 * a view model. Each viewModel() call builds a fresh CheckpointCompleteOnboardingViewModel with
 * the animation flag off and drains the main looper, so start-up loading is finished before state
 * is read. Cases cover client id formatting, content chosen by the stored intent, the error state,
 * and navigating on when customer details fail.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.analytics.CheckpointCompleteAnalytics
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.model.CheckpointCompleteOnboardingContract.CheckpointIdvCompleteUiEvent
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding's last checkpoint: the new customer sees their client id, grouped for reading, and moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckpointCompleteOnboardingViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Each entry is the method name, plus ":" and its String arguments joined with ", " when it
     * has any. getClientId is left out, so the exact-order assertion does not depend on how often
     * the id is read.
     */
    private val calls = mutableListOf<String>()
    /**
     * A null id must show as an empty string.
     */
    private var clientId: String? = "87654321"
    /**
     * When null, the view model takes the general checkpoint path and does not use intent-keyed
     * content.
     */
    private var intentId: String? = "intent-7"
    /**
     * When set, getPageContentFor throws an IOException.
     */
    private var contentFails = false
    /**
     * When set, getCustomerDetails throws an IOException.
     */
    private var detailsFail = false

    /**
     * The heading and analytics page are fixed, so two pages differ only by pageKey.
     */
    private fun page(key: String) = ZPOPageContent(pageKey = key, analyticsPage = "cp", imageUrl = null, heading = "Done", primaryButton = null)

    private val model = proxy<ZeroProductOriginationModel> { n, a ->
        val texts = a.orEmpty().filterIsInstance<String>()
        // Example: the call (intent-7, checkpoint-screen-3) is logged as
        // "getPageContentForIntentIdV2:intent-7, checkpoint-screen-3".
        if (n != "getClientId") calls += n + if (texts.isEmpty()) "" else texts.joinToString(prefix = ":")
        // getPageContentFor keys its page by the first argument. The V2 call keys it by the
        // second, because the first is the intent id. Clear calls and other methods return Unit.
        when (n) {
            "getStoredIntentId" -> intentId
            "getPageContentFor" -> if (contentFails) throw IOException("aem down") else page(a!![0] as String)
            "getPageContentForIntentIdV2" -> page(a!![1] as String)
            "getCustomerFirstName" -> "Alex"
            "getClientId" -> clientId
            "getCustomerDetails" -> if (detailsFail) throw IOException("offline") else Unit
            else -> Unit
        }
    }

    private fun viewModel() = CheckpointCompleteOnboardingViewModel(
        model,
        CheckpointCompleteAnalytics(proxy<Analytics> { _, _ -> null }),
        object : ZPOCheckpointScreenAnimationFlag {
            // Animation flag off, both synchronously and as a flow.
            override fun variation() = false
            override suspend fun variationFlow() = flowOf(false)
        },
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theClientIdIsShownWithASpaceAfterItsFirstFourCharacters() {
        // "87654321" becomes "8765 4321". A four-character id gets no space, and a null id shows
        // as "".
        assertEquals("8765 4321", viewModel().viewState.value.clientId)
        clientId = "1234"
        assertEquals("1234", viewModel().viewState.value.clientId)
        clientId = null
        assertEquals("", viewModel().viewState.value.clientId)
    }

    @Test
    fun theStoredIntentPicksTheContentAndIsThenForgotten() {
        val vm = viewModel()
        // With intent-7 stored, the V2 call supplies checkpoint-screen-3. The logged order shows
        // the intent is cleared only after the content is fetched, and the first name is cleared
        // after it is read.
        assertEquals("checkpoint-screen-3", vm.viewState.value.content?.pageKey)
        assertEquals("Alex", vm.viewState.value.customerFirstName)
        assertEquals(
            listOf("getStoredIntentId", "getPageContentForIntentIdV2:intent-7, checkpoint-screen-3", "clearIntentId", "getCustomerFirstName", "clearCustomerFirstName"),
            calls,
        )
    }

    @Test
    fun withoutAnIntentTheGeneralCheckpointIsShownAndAFailureShowsTheError() {
        intentId = null
        // With no intent, the plain getPageContentFor call supplies checkpoint-screen-2.
        assertEquals("checkpoint-screen-2", viewModel().viewState.value.content?.pageKey)
        // intentId is still null from above, so the failure hits the general content path and ends
        // in an error with loading turned off.
        contentFails = true
        val vm = viewModel()
        assertTrue(vm.viewState.value.isError)
        assertFalse(vm.viewState.value.isLoading)
    }

    @Test
    fun theCustomerMovesOnEvenWhenTheirDetailsCannotBeFetched() {
        // A failed details fetch must not block navigation: the deeplink is still set and loading
        // ends.
        detailsFail = true
        val vm = viewModel()
        vm.onUiEvent(CheckpointIdvCompleteUiEvent.GetCustomerDetails("netbank://home"))
        idle()
        assertEquals("netbank://home", vm.viewState.value.deeplinkUrlToNavigateToNextScreen)
        assertFalse(vm.viewState.value.isLoading)
    }
}
