/*
 * Drives the CVC step's view model through intentions and reads its one-shot events and its view
 * state. The card comes from SavedStateHandle. The product id in the navigation event comes from
 * the account the AccountsModel fake returns for the card's linked account number. Analytics is a
 * fake that answers null to every call.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.ui.cards.activatecard.analytics.CardActivationAnalytics
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberEvent
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberIntention
import com.fenletra.netbank.ui.cards.activatecard.setnumber.event.SetNumberViewState
import com.fenletra.netbank.ui.cards.activatecard.setnumber.rules.SetNumberRules
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Card activation's CVC step: a three-digit CVC goes on to PIN entry with the card; anything else is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardActivationSetCvcViewModelTest {

    /**
     * Sales product code DEB01 is the product id expected in the navigation event.
     */
    private val linked = Account.Builder().setAccountNumber("12345678").setSalesProductCode("DEB01").build()
    private val card = Card(7, "5123 xxxx", "5123000011112222", "Debit", "Smart", null, 1, "h", false, false,
        false, false, linked, false, "MCD", "J SMITH", true)

    /**
     * Builds an interface as a java.lang.reflect.Proxy that passes each call's method name and
     * arguments to answer; args is null for methods without parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * withCard false leaves the card out of saved state, which leads to the error path. The
     * AccountsModel fake returns the linked account only for getAccountByNumber("12345678"); any
     * other call gets null.
     */
    private fun viewModel(withCard: Boolean) = CardActivationSetCvcViewModel(
        SetNumberRules(),
        SavedStateHandle(if (withCard) mapOf(CARD to card) else emptyMap()),
        CardActivationAnalytics(fake<Analytics> { _, _ -> null }),
        fake<AccountsModel> { name, args -> if (name == "getAccountByNumber" && args!![0] == "12345678") linked else null }
    )

    /**
     * Waits up to 500 ms for the next event and gives null if none arrives, so the absence of an
     * event can be asserted.
     */
    private fun CardActivationSetCvcViewModel.nextEvent() = runBlocking { withTimeoutOrNull(500) { events.first() } }

    @Test
    fun `a CVC of the wrong length is refused and the screen stays as it was`() {
        val vm = viewModel(withCard = true)
        // "12" has two digits, one short of a three-digit CVC.
        vm.onIntention(SetNumberIntention.ActivateCard("12"))
        assertEquals(SetNumberEvent.InvalidCvc, vm.nextEvent())
        // The refusal emits InvalidCvc and leaves the state at LoadContent(false).
        assertEquals(SetNumberViewState.LoadContent(false), vm.viewState.value)
    }

    @Test
    fun `a three digit CVC goes on to PIN entry with the card and its product id`() {
        val vm = viewModel(withCard = true)
        vm.onIntention(SetNumberIntention.ActivateCard("123"))
        // The event carries the card, the CVC as entered and DEB01 from the linked account; the
        // state moves to Loaded.
        assertEquals(SetNumberEvent.NavigateToPinEntry(card = card, cvc = "123", productId = "DEB01"), vm.nextEvent())
        assertEquals(SetNumberViewState.Loaded, vm.viewState.value)
    }

    @Test
    fun `a valid CVC with no card in saved state ends in the error state`() {
        val vm = viewModel(withCard = false)
        // The SetCardNumber intention with no card in saved state sets Error with an empty product
        // id, and no event arrives within 500 ms.
        vm.onIntention(SetNumberIntention.SetCardNumber("123"))
        assertEquals(SetNumberViewState.Error(productId = ""), vm.viewState.value)
        assertEquals(null, vm.nextEvent())
    }
}
