/*
 * Builds AccountTypeSelectionViewModel over reflection proxies and checks the pre-origination flow
 * of tax status, then eligibility, then page content. Each logged proxy call is appended to calls,
 * so tests assert both the resulting view state and the exact order of calls. The mutable fields
 * eligibility, taxFails and fingerprint are set before viewModel() to pick the path. viewModel()
 * returns only the first viewState value, read right after construction.
 */
package com.fenletra.smartaccess.ui.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.productorigination.model.InEligibility
import com.fenletra.netbank.business.productorigination.usecase.GetProductEligibility
import com.fenletra.netbank.business.productorigination.usecase.GetTaxComplianceStatus
import com.fenletra.netbank.data.productorigination.dto.InEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.TaxComplianceStatusResponseDto
import com.fenletra.netbank.data.productorigination.repositories.OriginationRepository
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.smartaccess.business.SmartAccessContentModel
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.analytics.AccountTypeSelectionAnalytics
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.BiometricsSteppedUpStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.ErrorStatus
import com.fenletra.smartaccess.ui.contract.AccountTypeSelectionContract.PreAccountOriginationChecksStatus
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountTypeSelectionViewModelTest {
    /**
     * Returned for every getPageContent call; tests compare state.content with it.
     */
    private val page = SmartAccessPage("joint-account-option", "Account type", "individual-joint", emptyList())
    /**
     * Ordered log of repository calls and of model calls other than getPageContent, which is never
     * logged.
     */
    private val calls = mutableListOf<String>()
    /**
     * Default answer for getProductEligibility: eligible, with no reasons.
     */
    private var eligibility = ProductEligibilityDto(true, null)
    /**
     * When true, getTaxComplianceStatus throws an IOException instead of answering.
     */
    private var taxFails = false
    /**
     * Value returned by isFingerprintLogin.
     */
    private var fingerprint = false
    /**
     * Passes the method name and the raw argument array to answer; for a method without
     * parameters, Proxy hands over null, hence the nullable array.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T
    /**
     * getProductEligibility is logged with its first argument so tests can see which id was sent.
     * Any method not handled below throws UnsupportedOperationException, so an unexpected
     * repository call fails the test.
     */
    private val repository = proxy<OriginationRepository> { name, args ->
        calls += if (name == "getProductEligibility") "$name ${args!![0]}" else name
        when (name) {
            "getTaxComplianceStatus" -> if (taxFails) throw IOException("offline") else TaxComplianceStatusResponseDto(true)
            "getProductEligibility" -> eligibility
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Model calls other than getPageContent return null and are logged as name plus first
     * argument, for example setTaxSelfCertified true.
     */
    private val model = proxy<SmartAccessContentModel> { name, args ->
        if (name == "getPageContent") page else null.also { calls += "$name ${args?.getOrNull(0)}" }
    }
    /**
     * isFingerprintLogin returns fingerprint; every other call returns whether its name is
     * userIsAuthenticated, so only that method answers true.
     */
    private val auth = proxy<UiAuthTools> { name, _ -> if (name == "isFingerprintLogin") fingerprint else name == "userIsAuthenticated" }
    private val analytics = AccountTypeSelectionAnalytics(proxy<Analytics> { _, _ -> null })

    /**
     * Reads viewState.value straight after construction, so only work the view model has finished
     * by then is seen.
     */
    private fun viewModel() = AccountTypeSelectionViewModel(
        SavedStateHandle(mapOf("SalesProductId" to "000684-X")), model,
        GetTaxComplianceStatus(repository), GetProductEligibility(repository), auth, analytics,
    ).viewState.value

    @Test
    fun `an eligible customer gets the page after tax status is stored, under the fixed product id`() {
        val state = viewModel()

        assertEquals(page, state.content)
        assertEquals(false, state.isLoading)
        // Expected order: the tax call, storing its result, eligibility queried with the full
        // handle value 000684-X, then storing the ids, where the expected list holds 000684
        // without the suffix.
        assertEquals(listOf("getTaxComplianceStatus", "setTaxSelfCertified true", "getProductEligibility 000684-X",
            "setSalesProductIds [000684]"), calls)
    }

    @Test
    fun `an ineligible customer sees the reasons and no page`() {
        eligibility = ProductEligibilityDto(false, listOf(InEligibilityDto("AGE", "Under 18")))
        val state = viewModel()

        // The DTO reasons must arrive as InEligibility models with the same code and text.
        assertEquals(PreAccountOriginationChecksStatus.Ineligible(listOf(InEligibility("AGE", "Under 18"))), state.preAccountOriginationChecksStatus)
        assertNull(state.content)
    }

    @Test
    fun `a failed tax check offers a retry and never checks eligibility`() {
        taxFails = true
        // An IOException from the tax call must give TryAgainMode and stop the flow, so calls
        // holds only the tax call.
        assertEquals(ErrorStatus.TryAgainMode, viewModel().isGenericError)
        assertEquals(listOf("getTaxComplianceStatus"), calls)
    }

    @Test
    fun `a fingerprint login asks for a step-up before any check`() {
        fingerprint = true
        // With a fingerprint login, nothing is called before the step-up, not even the tax check.
        assertEquals(BiometricsSteppedUpStatus.NotSteppedUp, viewModel().biometricsSteppedUpStatus)
        assertEquals(emptyList<String>(), calls)
    }
}
