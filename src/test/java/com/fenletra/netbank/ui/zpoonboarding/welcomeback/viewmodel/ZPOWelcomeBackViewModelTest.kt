/*
 * Drives ZPOWelcomeBackViewModel through a proxied ZeroProductOriginationModel. Its saved progress
 * and NetBank-ID status come from fields that each test sets before building the view model. The
 * status is expected to be fetched during construction and the idle that follows, so the first
 * navigation or error state is already there when the test reads it. calls records clearZPOData,
 * the only side effect checked. Continuing sends OnContinueClicked and idles, and RetryLoading
 * repeats the status fetch after a thrown failure.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdStatus
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler.ZpoSavedProgress
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.analytics.WelcomeBackAnalytics
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZPOWelcomeBackContract.NavigationState
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZPOWelcomeBackContract.ZPOWelcomeBackUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcomeback.model.ZpoWelcomeBackError
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding "welcome back": a returning applicant goes to log on, to identity checks, or is told to visit a branch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOWelcomeBackViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val calls = mutableListOf<String>()
    private var savedProgress = ZpoSavedProgress.CIF_CREATED
    /**
     * A function rather than a value, so a test can make the status call throw and then let the
     * next call succeed.
     */
    private var journey: () -> NetBankIdStatus = { NetBankIdStatus.NO_NETBANK_ID }

    private val model = proxy<ZeroProductOriginationModel> { n, _ ->
        when (n) {
            "getZpoSavedProgress" -> savedProgress
            "getPageContentFor" -> ZPOPageContent(pageKey = "welcome-back", analyticsPage = "wb", imageUrl = null, heading = "Welcome back", primaryButton = null)
            "isNetBankIdExistsForJourney" -> journey()
            "getIdpToken" -> "idp-9"
            "clearZPOData" -> { calls += n; Unit }
            else -> null
        }
    }

    /**
     * Each call builds a fresh view model and idles, so changing savedProgress or journey
     * beforehand changes what that view model loads.
     */
    private fun viewModel() = ZPOWelcomeBackViewModel(model, WelcomeBackAnalytics(proxy<Analytics> { _, _ -> null })).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ZPOWelcomeBackViewModel.continueOn() {
        onUiEvent(ZPOWelcomeBackUiEvent.OnContinueClicked("continue"))
        idle()
    }

    @Test
    fun anApplicantWithoutANetBankIdContinuesToIdentityChecksWithTheirToken() {
        val vm = viewModel()
        assertEquals(NavigationState.Idle, vm.viewState.value.navigationState)
        vm.continueOn()
        // The token from getIdpToken is expected in the navigation state, and nothing is cleared
        // on this path.
        assertEquals(NavigationState.NavigateToIdvFlow("idp-9"), vm.viewState.value.navigationState)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun anExistingNetBankIdClearsTheApplicationAndGoesToLogOn() {
        journey = { NetBankIdStatus.EXISTS }
        assertEquals(NavigationState.NavigateToNetbankLogon, viewModel().viewState.value.navigationState)
        assertEquals(listOf("clearZPOData"), calls)
        // With NETBANK_ID_CREATED saved, the test expects logon navigation while content stays
        // null, so no page content is loaded.
        savedProgress = ZpoSavedProgress.NETBANK_ID_CREATED
        val vm = viewModel()
        assertNull(vm.viewState.value.content)
        assertEquals(NavigationState.NavigateToNetbankLogon, vm.viewState.value.navigationState)
    }

    @Test
    fun aVisitBranchAnswerIsShownAndContinuingCannotRetryIt() {
        journey = { NetBankIdStatus.ERROR_VISIT_BRANCH }
        val vm = viewModel()
        assertEquals(true, vm.viewState.value.zpoError?.isVisitBranchError)
        // Continuing after a visit-branch answer is expected to keep the error, now with
        // shouldRetry false, and not to navigate.
        vm.continueOn()
        assertEquals(ZpoWelcomeBackError(shouldRetry = false, isVisitBranchError = true), vm.viewState.value.zpoError)
        assertEquals(NavigationState.Idle, vm.viewState.value.navigationState)
    }

    @Test
    fun aFailedStatusCheckCanBeRetried() {
        // An IOException from the status call is expected to surface as a retryable error rather
        // than a crash.
        journey = { throw IOException("offline") }
        val vm = viewModel()
        assertEquals(ZpoWelcomeBackError(shouldRetry = true), vm.viewState.value.zpoError)
        journey = { NetBankIdStatus.NO_NETBANK_ID }
        // The idle that follows lets the retried fetch finish before the cleared error and loading
        // flag are read.
        vm.onUiEvent(ZPOWelcomeBackUiEvent.RetryLoading)
        idle()
        assertNull(vm.viewState.value.zpoError)
        assertEquals(false, vm.viewState.value.isLoading)
    }
}
