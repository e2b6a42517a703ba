/*
 * Checks how ChooseCvmViewModel provisions the selected card and which one-time event its state
 * holds afterwards. Each collaborator is a proxy whose answer lambda receives the method name and
 * arguments. The use case proxy accepts only provisionCard, records its first two arguments and
 * returns or throws whatever outcome gives. stateAfterProvisioning sends a ProvisionCard event and
 * reads viewState.value straight after, so it sees the final state only if provisioning has
 * finished by then.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.business.model.ProvisioningStatus
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.ChooseCvmContract
import com.fenletra.digitalwallet.tapandpay.ui.mapper.ChooseCvmViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChooseCvmViewModelTest {

    /**
     * Each entry pairs the card number with the verification method passed to provisionCard.
     */
    private val provisionCalls = mutableListOf<Pair<Any?, Any?>>()

    /**
     * A null args array, which the proxy gets for methods without parameters, becomes an empty
     * array, so answer always receives an array.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * The card number reaches the view model through SavedStateHandle under the key cardNumber;
     * without that key, construction throws IllegalArgumentException, as the last test expects.
     */
    private fun viewModel(outcome: () -> ProvisioningStatus) = ChooseCvmViewModel(
        SavedStateHandle(mapOf("cardNumber" to "4111")),
        fake<WalletContentProvider> { _, _ -> null },
        fake<ChooseCvmViewItemMapper> { _, _ -> ChooseCvmViewItem("t", "d", "b", emptyList()) },
        fake<DigitalWalletUseCase> { name, args ->
            check(name == "provisionCard")
            provisionCalls += args[0] to args[1]
            outcome()
        }
    )

    private fun stateAfterProvisioning(outcome: () -> ProvisioningStatus) = viewModel(outcome).run {
        onUiEvent(ChooseCvmContract.UiEvent.ProvisionCard(TapStyle.UNLOCK_AND_TAP))
        viewState.value
    }

    @Test
    fun successProvisionsTheSelectedCardWithTheChosenMethodAndNavigatesToSuccess() {
        val state = stateAfterProvisioning { ProvisioningStatus.SUCCESS }

        // TapStyle.UNLOCK_AND_TAP is passed on as CardholderVerificationMethod.UNLOCK_AND_TAP,
        // together with card 4111.
        assertEquals(listOf("4111" to CardholderVerificationMethod.UNLOCK_AND_TAP), provisionCalls)
        assertEquals(ChooseCvmContract.OnetimeEvent.NavigateToProvisioningSuccess, state.onetimeEvent)
        // Progress is off again once the outcome is known.
        assertFalse(state.showProgress)
    }

    @Test
    fun insecureDeviceGetsItsOwnEventRatherThanTheFailureScreen() {
        // DEVICE_NOT_SECURE leads to DeviceUnSecure instead of NavigateToProvisioningFailure.
        assertEquals(
            ChooseCvmContract.OnetimeEvent.DeviceUnSecure,
            stateAfterProvisioning { ProvisioningStatus.DEVICE_NOT_SECURE }.onetimeEvent
        )
    }

    @Test
    fun thrownProvisioningErrorStopsLoadingAndShowsTheFailureScreen() {
        // The thrown exception is handled inside the view model, so the test sees the failure
        // event rather than the exception.
        val state = stateAfterProvisioning { throw IllegalStateException("wallet down") }

        assertEquals(ChooseCvmContract.OnetimeEvent.NavigateToProvisioningFailure, state.onetimeEvent)
        assertFalse(state.showProgress)
    }

    @Test(expected = IllegalArgumentException::class)
    fun screenCannotStartWithoutASelectedCard() {
        ChooseCvmViewModel(
            SavedStateHandle(),
            fake<WalletContentProvider> { _, _ -> null },
            fake<ChooseCvmViewItemMapper> { _, _ -> ChooseCvmViewItem("t", "d", "b", emptyList()) },
            fake<DigitalWalletUseCase> { _, _ -> null }
        )
    }
}
