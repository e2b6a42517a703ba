/*
 * Drives ZPOConfirmPinViewModel with a java.lang.reflect.Proxy implementing
 * ZeroProductOriginationModel that answers only getPageContentFor and resetPin. The PIN from the
 * previous page is placed in SavedStateHandle under "PinKey". Each Next click sends OnNextClicked
 * and then idles the main looper, so the view model's coroutines finish before viewState is read.
 * pinsReset records every PIN passed to resetPin, and resetReply decides how that call ends. This
 * lets the tests cover success, refusal (false) and a thrown exception.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.ConfirmPinAnalytics
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract.ConfirmPinUiEvent
import com.fenletra.netbank.ui.zpoonboarding.pin.model.ConfirmPinContract.OperationState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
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

/** Zero-product onboarding's "confirm your PIN" page: only the PIN chosen on the previous page is set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOConfirmPinViewModelTest {

    /**
     * Builds an implementation of interface T that routes every call to answer with the method
     * name and arguments. Methods that aren't handled return null, so a method with a primitive
     * return type would throw NullPointerException on unboxing.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val pinsReset = mutableListOf<String>()
    /**
     * Read at call time, so a test can change the outcome between clicks.
     */
    private var resetReply: () -> Boolean = { true }
    private val content = ZPOPageContent(pageKey = "confirm-pin", analyticsPage = "pin", imageUrl = null, heading = "PIN", primaryButton = null)
    private val model = proxy<ZeroProductOriginationModel> { n, a ->
        when (n) {
            "getPageContentFor" -> content
            "resetPin" -> { pinsReset += a!![0] as String; resetReply() }
            else -> null
        }
    }

    /**
     * Passing null leaves "PinKey" out, which is the case with no chosen PIN to compare against.
     */
    private fun viewModel(chosenPin: String? = "1357") = ZPOConfirmPinViewModel(
        SavedStateHandle(if (chosenPin == null) emptyMap() else mapOf("PinKey" to chosenPin)),
        model,
        ConfirmPinAnalytics(proxy<Analytics> { _, _ -> null }),
        object : ZpoAnimatedLoadingScreenUpliftFlag {
            override fun variation() = false
            override suspend fun variationFlow() = flowOf(false)
        },
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ZPOConfirmPinViewModel.next(pin: String) {
        onUiEvent(ConfirmPinUiEvent.OnNextClicked(pin))
        idle()
    }

    @Test
    fun theSamePinIsSetAndTheUserMovesOn() {
        val vm = viewModel()
        vm.next("1357")
        assertEquals(listOf("1357"), pinsReset)
        assertEquals(OperationState.NavigateToNextScreen, vm.viewState.value.operationState)
        assertFalse(vm.viewState.value.isLoading)
    }

    @Test
    fun anEmptyOrDifferentPinIsRefusedWithoutSettingIt() {
        val vm = viewModel()
        vm.next("")
        assertEquals(OperationState.ErrorDialog(R.string.validation_confirm_pin_empty), vm.viewState.value.operationState)
        vm.next("1358")
        assertEquals(
            OperationState.ErrorDialog(R.string.validation_confirm_pin_not_match, shouldTryAgain = true),
            vm.viewState.value.operationState,
        )
        // Even with no stored PIN, entering one is expected never to reach resetPin.
        viewModel(chosenPin = null).next("1357")
        assertEquals(emptyList<String>(), pinsReset)
    }

    @Test
    fun aRefusedOrFailedPinSetShowsTheGenericErrorAndStaysOnThePage() {
        resetReply = { false }
        val vm = viewModel()
        vm.next("1357")
        assertTrue(vm.viewState.value.isGenericError)
        assertEquals(OperationState.Idle, vm.viewState.value.operationState)
        // Clears the generic error before the second attempt, so the next assertion sees it set
        // again by the exception path.
        vm.onUiEvent(ConfirmPinUiEvent.ResetError)
        resetReply = { throw IllegalStateException("boom") }
        vm.next("1357")
        assertTrue(vm.viewState.value.isGenericError)
        assertFalse(vm.viewState.value.isLoading)
    }
}
