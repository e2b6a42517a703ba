/*
 * Checks how DepositToSomeoneViewModel loads, groups and searches the address book. The accounts
 * come from an inline QrAddressBookModel; the other dependencies are proxies answering null,
 * except the flag's variation, which answers true. Loading finishes once the main looper is
 * drained, and search and clear events then rewrite accountsMap in viewState.
 */
package com.fenletra.qrcardless.ui.viewmodel.deposit

import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.model.QrAddressBookModel
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.contract.deposit.ViewModelEvent
import com.fenletra.qrcardless.ui.flag.QRCardlessUIUpliftFlag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DepositToSomeoneViewModelTest {

    /**
     * A java.lang.reflect.Proxy fake that passes only the method name to answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun account(name: String, number: String) = Account(accountName = name, bsb = "062000", accountNumber = number)

    /**
     * The address book is an anonymous object rather than a proxy; its suspend method returns the
     * given list directly.
     */
    private fun viewModel(accounts: List<Account>) = DepositToSomeoneViewModel(
        qrAddressBookModel = object : QrAddressBookModel {
            override suspend fun getAddressBookAccounts(): List<Account> = accounts
        },
        qrTransactionAnalytics = fake<QrTransactionAnalytics> { null },
        qrCodeTransactionsModel = fake<QrCodeTransactionsModel> { null },
        qrCardlessUIUpliftFlag = fake<QRCardlessUIUpliftFlag> { if (it == "variation") true else null },
    )

    @Test
    fun searchKeepsCaseInsensitiveMatchesGroupedByFirstLetter() {
        val alice = account("Alice", "1")
        val anna = account("anna", "2")
        val bob = account("Bob", "3")
        val joanne = account("Joanne", "4")
        val nameless = account("", "5")
        // The input is unsorted and has an account with an empty name, so both the ordering and
        // the exclusion are tested.
        val vm = viewModel(listOf(bob, anna, joanne, alice, nameless))
        // Drains the main looper so the address book load finishes before state is read.
        ShadowLooper.idleMainLooper()

        val loaded = vm.viewState.value
        assertFalse(loaded.isLoading)
        // The empty-named account gets no key, so three letters remain from five accounts.
        assertFalse(loaded.isAccountListEmpty)
        // every named account, keyed by its upper-cased first character in character order
        assertEquals(listOf('A', 'B', 'J'), loaded.accountsMap!!.keys.toList())

        // the query keeps letters, digits and spaces only and matches anywhere in the name, ignoring case
        vm.onUiEvent(ViewModelEvent.SearchAccount("A-n"))
        val searched = vm.viewState.value
        // "A-n" drops the hyphen and becomes "An".
        assertEquals("An", searched.searchQuery)
        // "An" matches inside "Joanne" and at the start of "anna", but not "Alice" or "Bob", and
        // groups left without matches are dropped.
        assertEquals(mapOf('A' to listOf(anna), 'J' to listOf(joanne)), searched.accountsMap)

        vm.onUiEvent(ViewModelEvent.ClearSearch)
        // Clearing restores the four named accounts; the nameless one is still excluded.
        assertEquals(4, vm.viewState.value.accountsMap!!.values.flatten().size)
    }

    @Test
    fun emptyAddressBookIsFlaggedAndUpliftFlagIsCopiedIntoState() {
        // With no accounts loaded, the empty-list flag must be true once loading ends.
        val vm = viewModel(emptyList())
        ShadowLooper.idleMainLooper()
        assertTrue(vm.viewState.value.isAccountListEmpty)

        // The flag fake answers true to variation, and this event copies that value into state.
        vm.onUiEvent(ViewModelEvent.UpdateUiUpliftFlag)
        assertTrue(vm.viewState.value.uiUpliftEnable)
    }
}
