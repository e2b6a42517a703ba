/*
 * Builds InsuranceViewModel with a SavedStateHandle, an AccountsModel proxy that hands back one
 * account for getAccountByHash, and a real GeneralInsuranceModel over a repository whose every
 * call throws. Analytics is InsuranceAnalytics over an Analytics proxy. Every test therefore
 * reaches the error state. What differs is the page name logged for it, which depends on whether
 * accountHash is present and on the account's sales product code.
 */
package com.fenletra.netbank.ui.insurance.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.insurance.business.GeneralInsuranceModel
import com.fenletra.insurance.business.api.featureflagging.GeneralInsuranceSwitch
import com.fenletra.insurance.business.mapper.GeneralInsuranceAccountDetailsMapperImpl
import com.fenletra.insurance.data.repository.GeneralInsuranceRepository
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.insurance.analytics.InsuranceAnalytics
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InsuranceViewModelTest {
    /**
     * Page views as page:<name> and interactions as <page>:<interaction>, in call order.
     */
    private val tracked = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Only each call's first argument is inspected; any other argument type is not recorded.
     */
    private val analytics = InsuranceAnalytics(fake<Analytics> { _, args ->
        when (val dto = args?.firstOrNull()) {
            is TrackPageV2Dto -> tracked += "page:${dto.page}"
            is TrackInteractionV2Dto -> tracked += "${dto.page}:${dto.interaction}"
        }
        null
    })
    /**
     * Every repository method throws, naming the method, so any data load fails.
     */
    private val offlineRepository = fake<GeneralInsuranceRepository> { name, _ -> throw IllegalStateException("offline: $name") }
    private val switchOn = fake<GeneralInsuranceSwitch> { _, _ -> true }

    /**
     * state seeds the SavedStateHandle, and salesProductCode is set on the one account the proxy
     * hands back.
     */
    private fun viewModel(state: Map<String, Any?>, salesProductCode: String?): InsuranceViewModel {
        val account = Account.Builder().setAccountNumber("P-1").setSalesProductCode(salesProductCode).build()
        val accountsModel = fake<AccountsModel> { name, _ -> if (name == "getAccountByHash") account else null }
        return InsuranceViewModel(
            SavedStateHandle(state), accountsModel, GeneralInsuranceModel(offlineRepository, GeneralInsuranceAccountDetailsMapperImpl()),
            switchOn, analytics,
        )
    }

    @Test
    fun `without the account argument the screen shows the error, tracked as home insurance`() {
        // Without accountHash the product code given here doesn't change the outcome: the error
        // page is logged under the home-insurance name.
        val model = viewModel(emptyMap(), "931864")
        assertEquals(InsuranceViewState.Error, model.viewState.value)
        assertEquals(listOf("page:home-insurance-error"), tracked)
    }

    @Test
    fun `a failure after the product is known is tracked under that product, and so are error page taps`() {
        val model = viewModel(mapOf("accountHash" to "h"), "931864")
        assertEquals(InsuranceViewState.Error, model.viewState.value)
        // The tap is logged under the same page name as the error view, with the event's label as
        // the interaction.
        model.onUiEvent(InsuranceUiEvent.ErrorPageClick("retry"))
        assertEquals(listOf("page:landlord-insurance-error", "landlord-insurance-error:retry"), tracked)
    }

    @Test
    fun `an account whose sales product code is not a known policy shows the error`() {
        // An unrecognised code falls back to the home-insurance name, as in the case with no
        // account argument.
        val model = viewModel(mapOf("accountHash" to "h"), "123456")
        assertEquals(InsuranceViewState.Error, model.viewState.value)
        assertEquals(listOf("page:home-insurance-error"), tracked)
    }
}
