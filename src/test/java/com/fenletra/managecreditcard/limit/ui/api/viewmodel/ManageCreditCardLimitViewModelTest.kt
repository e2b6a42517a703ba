/*
 * Drives ManageCreditCardLimitViewModel with fakes built by java.lang.reflect.Proxy. Any
 * unexpected call on the flag fake or the card model fake throws, while every analytics call is
 * recorded in tracked. Primary card holder lookups record their account number in askedAccounts.
 * viewModel() idles the main looper after construction, so the flag read and the lookup have
 * finished before viewState is read. Clicking the limit button sets pageToShow, and the
 * OnNavigateToLimitDialog event clears it again.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel

import android.os.Looper
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsettings.businessapi.usecase.CardDetailsModel
import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalytics
import com.fenletra.managecreditcard.limit.ui.api.flag.AccountDetailsChangeCreditCardLimitEntryPointFlag
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditCardLimitUiEvent
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditLimitNavigation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageCreditCardLimitViewModelTest {

    private val tracked = mutableListOf<List<Any?>>()
    private val askedAccounts = mutableListOf<String>()

    /**
     * Builds a dynamic proxy for interface T. Every call is passed to answer with the method name
     * and its arguments, using an empty array when the method takes none, and answer's value is
     * returned. The platform Proxy accepts only interface types for T.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private fun viewModel(flagOn: Boolean, primary: Result<Boolean, ReasonStatus>) =
        ManageCreditCardLimitViewModel(
            accountDetailsChangeCreditCardLimitEntryPointFlag =
                fake<AccountDetailsChangeCreditCardLimitEntryPointFlag> { name, _ ->
                    if (name == "variation") flagOn else error("unexpected $name")
                },
            manageCreditCardLimitAnalytics = fake<ManageCreditCardLimitAnalytics> { _, args ->
                tracked += args.toList(); Unit
            },
            cardDetailsModel = fake<CardDetailsModel> { name, args ->
                if (name == "isPrimaryCardHolder") { askedAccounts += args[0] as String; primary }
                else error("unexpected $name")
            },
            accountNumber = "062000-12345678"
        ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `the limit button state joins the flag with a successful primary card holder lookup`() {
        // Result arguments are a success flag, then the data, then the reason. Here the lookup
        // succeeds and reports a primary card holder.
        val vm = viewModel(flagOn = true, primary = Result(true, true, ReasonStatus.empty()))

        // The lookup is made exactly once, for the account number passed to the constructor.
        assertEquals(listOf("062000-12345678"), askedAccounts)
        assertTrue(vm.viewState.value.isCreditCardLimitChangeEnabled)
        assertTrue(vm.viewState.value.isPrimaryCardHolder)
    }

    @Test
    fun `a failed lookup is not a primary card holder even when it carries true`() {
        // The success flag is false while the data is still true. The state reports no primary
        // card holder, and with the flag off the limit change is disabled.
        val vm = viewModel(flagOn = false, primary = Result(false, true, ReasonStatus.error()))

        assertFalse(vm.viewState.value.isCreditCardLimitChangeEnabled)
        assertFalse(vm.viewState.value.isPrimaryCardHolder)
    }

    @Test
    fun `a click tracks the product and asks for the limit page, which opening the dialog clears`() {
        val vm = viewModel(flagOn = true, primary = Result(true, true, ReasonStatus.empty()))

        vm.onUiEvent(ManageCreditCardLimitUiEvent.OnClickLimit("062000-12345678", "DDA"))
        // Each tracked entry is the argument list of a single analytics call, in order.
        assertEquals(listOf(listOf<Any?>("account-details", "limit", "DDA")), tracked)
        assertEquals(ManageCreditLimitNavigation.ManageCreditLimit("062000-12345678"), vm.viewState.value.pageToShow)

        // A null product id records no analytics call, so tracked stays at one entry. The page
        // still switches to the new account number.
        vm.onUiEvent(ManageCreditCardLimitUiEvent.OnClickLimit("062000-99999999", null))
        assertEquals(1, tracked.size)
        assertEquals(ManageCreditLimitNavigation.ManageCreditLimit("062000-99999999"), vm.viewState.value.pageToShow)

        // Opening the dialog clears pageToShow, so the navigation request is handled only once.
        vm.onUiEvent(ManageCreditCardLimitUiEvent.OnNavigateToLimitDialog)
        assertNull(vm.viewState.value.pageToShow)
    }
}
