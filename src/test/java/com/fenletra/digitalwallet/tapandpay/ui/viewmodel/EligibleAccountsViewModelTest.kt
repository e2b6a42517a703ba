/*
 * Checks which UiState EligibleAccountsViewModel reaches right after it is built; the tests read
 * it at once from viewState.value. The view model asks UiAuthTools about authentication first. The
 * use case proxy logs every method name into calls and returns outcome only for
 * getEligibleAccountsAndWallet. content supplies every text that the real
 * EligibleAccountViewItemMapperImpl places in the view items. item casts the state to Content, so
 * it fails for any other state.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import com.fenletra.digitalwallet.tapandpay.business.model.AccountsAndWalletStatus
import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.EligibleAccountsContract
import com.fenletra.digitalwallet.tapandpay.ui.mapper.impl.EligibleAccountViewItemMapperImpl
import com.fenletra.digitalwallet.tapandpay.ui.provider.WalletContentProvider
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem
import com.fenletra.netbank.utils.UiAuthTools
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EligibleAccountsViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val content = EligibleAccountsContent("Funds", "Pick", "Body", "Select", "None", "Ok", "Oops", "Try later", "Retry")
    private val calls = mutableListOf<String>()
    /**
     * Only userIsAuthenticated reads this; every other UiAuthTools call answers true.
     */
    private var authenticated = true

    private fun state(outcome: () -> AccountsAndWalletStatus) = EligibleAccountsViewModel(
        fake<UiAuthTools> { name, _ -> if (name == "userIsAuthenticated") authenticated else true },
        fake<DigitalWalletUseCase> { name, _ ->
            calls += name
            // Other use case calls, such as resetCvm, return Unit and are only recorded.
            if (name == "getEligibleAccountsAndWallet") outcome() else Unit
        },
        fake<WalletContentProvider> { _, _ -> content },
        EligibleAccountViewItemMapperImpl(),
    ).viewState.value

    private fun item(outcome: () -> AccountsAndWalletStatus) =
        (state(outcome) as EligibleAccountsContract.UiState.Content).contentViewItem

    @Test
    fun accountsWithoutAWalletAreListedAfterTheCvmIsReset() {
        val shown = item { AccountsAndWalletStatus(isSuccessful = true, tokenizationAccounts = listOf(TokenizationAccount(cardNumber = "4111"))) }

        // With no wallet, resetCvm is called after the accounts load.
        assertEquals(listOf("getEligibleAccountsAndWallet", "resetCvm"), calls)
        // One TokenizationAccount gives two account view items; the test checks only the count.
        assertEquals(2, (shown as EligibleAccountsViewItem).accountViewItems.size)
    }

    @Test
    fun failuresShowTheErrorAndNoAccountsShowsItsMessage() {
        // An unsuccessful status shows the generic Try later text even when an error message is
        // present, while a successful status with featureDisabled shows that message instead.
        assertEquals(ErrorViewItem("Oops", "Try later", "Retry"), item { AccountsAndWalletStatus(isSuccessful = false, featureDisabled = true, errorMessage = "Off") })
        assertEquals(ErrorViewItem("Oops", "Off", "Retry"), item { AccountsAndWalletStatus(isSuccessful = true, featureDisabled = true, errorMessage = "Off") })
        // A wallet with an empty account list shows the None text with the Ok label.
        assertEquals(NoEligibleAccountsViewItem("None", "Ok"), item { AccountsAndWalletStatus(isSuccessful = true, hasWallet = true, tokenizationAccounts = emptyList()) })
    }

    @Test
    fun aFailedCallShowsTheErrorItem() {
        // A thrown IOException ends in the same generic error item as an unsuccessful status.
        assertEquals(ErrorViewItem("Oops", "Try later", "Retry"), item { throw IOException("offline") })
    }

    @Test
    fun aSignedOutCustomerMustSignInBeforeAnyLoad() {
        authenticated = false

        // The outcome lambda would throw if called, and calls stays empty, so a signed-out
        // customer triggers no use case call at all.
        assertEquals(EligibleAccountsContract.UiState.AuthRequired, state { error("not loaded") })
        assertEquals(emptyList<String>(), calls)
    }
}
