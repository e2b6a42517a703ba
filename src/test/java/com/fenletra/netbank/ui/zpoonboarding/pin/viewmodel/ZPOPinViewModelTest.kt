/*
 * Drives ZPOPinViewModel with a proxied ZeroProductOriginationModel that only returns page
 * content, and with the animation flag fixed for each test. While the page is in use, viewState is
 * expected to be PinViewState.Success. operation() casts to that type, so any other state fails
 * with ClassCastException. The tests cover a three-digit PIN, a guessable PIN, a valid PIN carried
 * into navigation, and the animation event without the uplift.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.pin.analytics.CreatePinAnalytics
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.OperationState
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.PinUiEvent
import com.fenletra.netbank.ui.zpoonboarding.pin.model.PinContract.PinViewState
import com.fenletra.netbank.zpoonboarding.ui.api.nav.flag.ZpoAnimatedLoadingScreenUpliftFlag
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding's "create a PIN" page: only a full, hard-to-guess PIN goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOPinViewModelTest {

  private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

  private val content = ZPOPageContent(pageKey = "create-a-pin", analyticsPage = "pin", imageUrl = null, heading = "PIN", primaryButton = null)
  private val model = proxy<ZeroProductOriginationModel> { n, _ -> if (n == "getPageContentFor") content else null }

  /**
   * animated feeds both variation() and variationFlow(), so the view model gets the same answer
   * whichever one it reads.
   */
  private fun viewModel(animated: Boolean = true) = ZPOPinViewModel(
    model,
    CreatePinAnalytics(proxy<Analytics> { _, _ -> null }),
    object : ZpoAnimatedLoadingScreenUpliftFlag {
      override fun variation() = animated
      override suspend fun variationFlow() = flowOf(animated)
    },
  ).also { idle() }

  private fun idle() = shadowOf(Looper.getMainLooper()).idle()
  private fun ZPOPinViewModel.operation() = (viewState.value as PinViewState.Success).operationState

  @Test
  fun aShortPinAsksForTheWholePinAndAGuessablePinIsRefused() {
    val vm = viewModel()
    // No idle comes between the event and the assertion, so validation is expected to update
    // viewState synchronously.
    vm.onUiEvent(PinUiEvent.OnNextClicked("135"))
    assertEquals(OperationState.ErrorDialog(R.string.validation_pin_empty), vm.operation())
    vm.onUiEvent(PinUiEvent.OnNextClicked("1234"))
    // This message comes from the shared base module's resources, not from the onboarding module's
    // R.
    assertEquals(OperationState.ErrorDialog(com.fenletra.netbank.ui.base.R.string.validation_invalid_pin), vm.operation())
  }

  @Test
  fun aValidPinGoesOnToTheNextScreenCarryingThePin() {
    val vm = viewModel()
    vm.onUiEvent(PinUiEvent.OnNextClicked("1357"))
    assertEquals(OperationState.NavigateToNextScreen("1357"), vm.operation())
  }

  @Test
  fun withoutTheAnimationUpliftTheLoadingScreenIsSkippedAtOnce() {
    val vm = viewModel(animated = false)
    // SkipScreen replaces Success entirely, so it is read from viewState directly and not through
    // operation().
    vm.onUiEvent(PinUiEvent.OnShowAnimation)
    idle()
    assertEquals(PinViewState.SkipScreen, vm.viewState.value)
  }
}
