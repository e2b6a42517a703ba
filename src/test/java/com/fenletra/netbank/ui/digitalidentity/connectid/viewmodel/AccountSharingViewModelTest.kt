/*
 * Drives the account sharing view model against a reflective fake of the consent model whose
 * answers come from mutable fields. Each test sets the reason code, status, resume link or consent
 * reply before it builds a view model. Construction fetches claims by the app path when client_id
 * and request_uri are given, and by the web path when only sid is given. The resulting view state
 * is read once the main looper drains. Consent events then call the model again, and the state is
 * read once more.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.business.digitalidentity.UserConsentModel
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingClaims
import com.fenletra.netbank.business.digitalidentity.model.AccountSharingUserContent
import com.fenletra.netbank.business.digitalidentity.model.CaptureConsentResponse
import com.fenletra.netbank.business.digitalidentity.model.UserConsentClaims
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UiState
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.UserConsentCommunication.UserConsentUiEvent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing account details with a partner: the bank's answer decides whether the customer may go on, and a consent opens the partner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountSharingViewModelTest {

    /**
     * Records each claims fetch as app:client:request or web:sid, so tests can check which path
     * ran and with which arguments.
     */
    private val fetched = mutableListOf<String>()
    private var reasonCode: String? = "0000-0001"
    private var statusCode = 200L
    private var resumeUrl: String? = "https://partner.example/resume"
    private var consentReply = CaptureConsentResponse("https://partner.example/done", null, 200L)
    private var navigateToDashboard = false

    /**
     * The same claims object answers both paths and differs only in the web-to-app flag, which the
     * expected error states echo as isWebToApp.
     */
    private fun claims(web: Boolean) =
        UserConsentClaims(null, null, null, true, reasonCode, statusCode, resumeUrl, null, false, web, null, null)

    /**
     * Dispatches on the method name. setNavigateToDashboard stores its flag so that a later
     * getNavigateToDashboard reads it back. Unlisted methods return null.
     */
    private val model = Proxy.newProxyInstance(UserConsentModel::class.java.classLoader, arrayOf(UserConsentModel::class.java)) { _, m, a ->
        when (m.name) {
            "getUserConsentClaims" -> { fetched += "app:${a[0]}:${a[1]}"; claims(web = false) }
            "getClaimsForWebToApp" -> { fetched += "web:${a[0]}"; claims(web = true) }
            "getAccountSharingUserContent" -> AccountSharingUserContent(emptyList())
            "getAccountSharingClaims" -> AccountSharingClaims(null, null, null, resumeUrl, null, null, false)
            "accountAppFlowConsent" -> consentReply
            "getNavigateToDashboard" -> navigateToDashboard
            "setNavigateToDashboard" -> { navigateToDashboard = a[0] as Boolean; Unit }
            else -> null
        }
    } as UserConsentModel

    private val analytics = Proxy.newProxyInstance(
        DigitalIdentityAnalytics::class.java.classLoader, arrayOf(DigitalIdentityAnalytics::class.java),
    ) { _, _, _ -> null } as DigitalIdentityAnalytics

    /**
     * Idles the main looper after construction so that the fetch started by the view model has set
     * a state before the test reads it.
     */
    private fun viewModel(vararg args: Pair<String, String>) =
        AccountSharingViewModel(model, SavedStateHandle(mapOf(*args)), analytics).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anUnderageCustomerIsToldTheyCannotShareAndSentBackToThePartner() {
        val vm = viewModel("client_id" to "partner-1", "request_uri" to "urn:req:7", "sid" to "s-1")
        // A sid is also given, yet the app path is taken because client_id and request_uri are
        // present.
        assertEquals(listOf("app:partner-1:urn:req:7"), fetched)
        assertEquals(UiState.ShowIneligibilityError("https://partner.example/resume", isWebToApp = false), vm.viewState.value)
    }

    @Test
    fun aCustomerWithoutIdentityChecksComingFromTheWebIsAskedToCompleteThem() {
        reasonCode = "0000-0003"
        val vm = viewModel("sid" to "s-1")
        assertEquals(listOf("web:s-1"), fetched)
        assertEquals(UiState.ShowKycConsentError("https://partner.example/resume", isWebToApp = true), vm.viewState.value)
    }

    @Test
    fun anUnknownAnswerOffersTheResumeLinkOrElseTheGenericError() {
        reasonCode = "9999-9999"
        assertEquals(UiState.ShowGenericConsentError("https://partner.example/resume"), viewModel("sid" to "s-1").viewState.value)
        // Without a resume link, the same unknown reason code falls to plain Error.
        resumeUrl = null
        assertEquals(UiState.Error, viewModel("sid" to "s-1").viewState.value)
        reasonCode = "0000-0001"
        statusCode = 500L
        assertEquals(UiState.Error, viewModel("sid" to "s-1").viewState.value)
        assertEquals(UiState.Error, viewModel().viewState.value)
        // Four view models were built, but the one with no arguments fetched nothing, so three
        // calls are recorded.
        assertEquals(3, fetched.size)
    }

    @Test
    fun anAcceptedConsentOpensThePartnerAndThenTheDashboard() {
        val vm = viewModel("sid" to "s-1")
        vm.onUiEvent(UserConsentUiEvent.Consent(hasGivenConsent = true))
        // The consent call completes only after the looper is idled. It leaves the browser state
        // carrying the reply's link and sets the dashboard flag in the fake model.
        idle()
        assertEquals("https://partner.example/done", (vm.viewState.value as UiState.GoToExternalBrowser).deepLink)
        assertTrue(navigateToDashboard)
        // The state is read without idling, so this event is expected to set NavigateToDashboard
        // from the stored flag straight away.
        vm.onUiEvent(UserConsentUiEvent.CheckNavigateToDashboard)
        assertEquals(UiState.NavigateToDashboard, vm.viewState.value)
        // A reply carrying an error text and status 400 turns the same consent into Error.
        consentReply = CaptureConsentResponse("https://partner.example/done", "rejected", 400L)
        vm.onUiEvent(UserConsentUiEvent.Consent(hasGivenConsent = true))
        idle()
        assertEquals(UiState.Error, vm.viewState.value)
    }
}
