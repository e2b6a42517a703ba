/*
 * Checks which debit card screen TransactionAccountProxyViewModel routes to, given the customer's
 * accounts, Smart Access account and addresses. route() builds the view model over a
 * reflection-proxy AccountsModel and a GetAddresses use case whose repository proxy allows only
 * getAddresses. It returns the first view state, read right after construction. address() builds
 * addresses with a single usage tag, and navigated() builds expected states with loading and error
 * both false.
 */
package com.fenletra.smartaccess.ui.viewmodel

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.netbank.business.productorigination.mapper.mapToModel
import com.fenletra.netbank.business.productorigination.usecase.GetAddresses
import com.fenletra.netbank.data.productorigination.dto.AddressDto
import com.fenletra.netbank.data.productorigination.dto.AddressesDto
import com.fenletra.netbank.data.productorigination.dto.UsageDto
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import com.fenletra.netbank.domain.Account
import com.fenletra.smartaccess.ui.contract.ProxyNavigationState
import com.fenletra.smartaccess.ui.contract.TransactionAccountProxyContract.ProxyViewState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransactionAccountProxyViewModelTest {

    /**
     * Three addresses that differ only in their first line and usage tag: Home, Postal and Other.
     */
    private val home = address("1 Home St", "Home")
    private val postal = address("PO Box 9", "Postal")
    private val other = address("2 Work Rd", "Other")

    /**
     * Every other field is the same across addresses, so the tests tell them apart by line1 and
     * usage alone.
     */
    private fun address(line1: String, usage: String) =
        AddressDto(null, line1, null, "AU", "Sydney", "2000", "NSW", null, null, false, listOf(UsageDto(usage, null)))

    /**
     * Proxy that answers every call through answer(method name), ignoring the call's arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * accounts may be null; smartAccess defaults to none, and addressesFail makes getAddresses
     * throw.
     */
    private fun route(
        accounts: List<Account>?,
        addresses: List<AddressDto>,
        smartAccess: Account? = null,
        addressesFail: Boolean = false
    ): ProxyViewState = TransactionAccountProxyViewModel(
        fake<AccountsModel> { name ->
            when (name) {
                "getAllAccounts" -> accounts
                "getSmartAccessAccount" -> smartAccess
                else -> null
            }
        },
        GetAddresses(fake<OriginationRepository> { name ->
            check(name == "getAddresses")
            // This IllegalStateException reaches the view model through GetAddresses.
            if (addressesFail) throw IllegalStateException("offline")
            AddressesDto(addresses)
        })
    ).viewState.value

    /**
     * Expected state after a successful decision: not loading, no error, and the given navigation
     * target.
     */
    private fun navigated(state: ProxyNavigationState) = ProxyViewState(isLoading = false, isError = false, proxyNavigationState = state)

    /**
     * Account number 111, used as the only account and, where passed, also as the Smart Access
     * account.
     */
    private val everyday = Account.Builder().setAccountNumber("111").build()

    @Test
    fun customerWithASmartAccessAccountIsOfferedTheCardOptionsAtTheirPostalAddress() {
        // With a Smart Access account the Postal address is chosen, even though Home is listed
        // first.
        val state = route(listOf(everyday), listOf(home, postal), smartAccess = everyday)

        assertEquals(navigated(ProxyNavigationState.NavigateToDebitMasterCardOptionScreen(postal.mapToModel())), state)
    }

    @Test
    fun customerWithoutASmartAccessAccountConfirmsTheirPostalOrElseHomeAddress() {
        // Without a Smart Access account, Postal is chosen over Home when both exist.
        assertEquals(
            navigated(ProxyNavigationState.NavigateToDebitMasterCardDefaultAddressScreen(postal.mapToModel())),
            route(listOf(everyday), listOf(home, postal))
        )
        // Here accounts is null and Other comes before Home; Home is still chosen, so a null
        // account list does not stop routing, and Other addresses are passed over.
        assertEquals(
            navigated(ProxyNavigationState.NavigateToDebitMasterCardDefaultAddressScreen(home.mapToModel())),
            route(null, listOf(other, home))
        )
    }

    @Test
    fun customerWithNoHomeOrPostalAddressIsAskedForANewOne() {
        // Only an Other address, or no address at all, leads to the new-address screen; an empty
        // account list makes no difference.
        assertEquals(navigated(ProxyNavigationState.NavigateToDebitMasterCardNewAddressScreen), route(emptyList(), listOf(other)))
        assertEquals(navigated(ProxyNavigationState.NavigateToDebitMasterCardNewAddressScreen), route(listOf(everyday), emptyList()))
    }

    @Test
    fun failedAddressLookupShowsTheErrorWithoutNavigating() {
        // A failed address lookup ends loading with an error and no navigation target.
        assertEquals(
            ProxyViewState(isLoading = false, isError = true, proxyNavigationState = null),
            route(listOf(everyday), emptyList(), addressesFail = true)
        )
    }
}
