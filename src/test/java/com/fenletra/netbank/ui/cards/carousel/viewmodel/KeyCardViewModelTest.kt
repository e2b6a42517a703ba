/*
 * Checks the view state KeyCardViewModel builds from a card read from SavedStateHandle under
 * domainCard. Every other dependency is a proxy that throws on any call, so these states can come
 * only from the card and its account. The account's available funds decide the summary. One fund
 * gives a formatted amount with a null count. Any other number of funds gives a null amount and
 * the count.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository
import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.Card
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.ui.cards.carousel.contract.KeyCardViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class KeyCardViewModelTest {

    /**
     * Any call on the returned proxy throws UnsupportedOperationException, which fails the test if
     * that dependency is used.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as T

    /** An inactive card, so the state is built from the card alone. */
    private fun stateFor(funds: List<CurrencyAmount>?): KeyCardViewState {
        val account = Account.Builder().setAccountNumber("12345678").setAccountName("Everyday")
            .setAvailableFunds(funds).build()
        val card = Card(7, "5123 xxxx", "5123000011112222", "Debit", "Smart", null, 1, "h", false, false,
            false, false, account, false, "MCD", "J SMITH", true)
        val vm = KeyCardViewModel(
            SavedStateHandle(mapOf("domainCard" to card)),
            unused<WalletSwitch>(),
            unused<CardVisualUseCase>(),
            LegacyCardVisualUseCase(
                unused<LegacyCardVisualRepository>(),
                GetCardVisualUseCase(unused()),
                unused<CardsModernisationApiEnabledFlag>()
            )
        )
        // The state is read right after construction, with no other calls.
        return vm.viewState.value
    }

    @Test
    fun oneFundShowsItsAmountSeveralShowOnlyTheirCount() {
        // One AUD fund of "1234.5" shows as "$1,234.50" with a null count.
        assertEquals(
            KeyCardViewState.InactiveCard("Everyday", "$1,234.50", null, "Smart"),
            stateFor(listOf(CurrencyAmount("1234.5", "AUD")))
        )
        // Three funds in three currencies show no amount and a count of 3.
        assertEquals(
            KeyCardViewState.InactiveCard("Everyday", null, 3, "Smart"),
            stateFor(listOf(CurrencyAmount("1", "AUD"), CurrencyAmount("2", "USD"), CurrencyAmount("3", "EUR")))
        )
        // An empty list also shows no amount, and a count of 0.
        assertEquals(KeyCardViewState.InactiveCard("Everyday", null, 0, "Smart"), stateFor(emptyList()))
    }
}
