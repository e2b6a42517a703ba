/*
 * Drives ZPOPasswordViewModel against a proxied model. The proxy records the requested page keys
 * and the stored client ids, and returns the creation result from a lambda that can be swapped.
 * Each view model is built and its start-up work drained; next() then sends OnNextClicked with a
 * fixed password and drains again. Cases cover the success path, the flag-chosen page content,
 * each creation failure, and a login failure.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel

import android.os.Looper
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.NetBankIdCreationStatus
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrengthWarning
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import com.fenletra.netbank.ui.zpoonboarding.password.analytics.PasswordAnalytics
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.OperationState
import com.fenletra.netbank.ui.zpoonboarding.password.model.PasswordContract.PasswordUiEvent
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoError
import com.fenletra.netbank.ui.zpoonboarding.password.model.ZpoLoginError
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding's "create a password" page: creating the NetBank ID either moves on or names what went wrong. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOPasswordViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val pageKeys = mutableListOf<String>()
    private val storedClientIds = mutableListOf<String>()
    /**
     * The lambda is read on every creation call, so reassigning it between next() calls changes
     * the outcome for the same view model.
     */
    private var creation: () -> NetBankIdCreationStatus = { NetBankIdCreationStatus.Success("C-778") }
    /**
     * Returned for getErrorContentFor; the login error must carry this exact page.
     */
    private val loginErrorContent = ZPOPageContent(pageKey = "only-staff-can-fix", analyticsPage = "err", imageUrl = null, heading = "Call us", primaryButton = null)

    /**
     * Any method not listed returns null. Password strength is always an empty list with no
     * warning.
     */
    private val model = proxy<ZeroProductOriginationModel> { n, a ->
        when (n) {
            "getPageContentFor" -> {
                pageKeys += a!![0] as String
                ZPOPageContent(pageKey = a[0] as String, analyticsPage = "pw", imageUrl = null, heading = "Password", primaryButton = null)
            }
            "getPasswordStrength" -> PasswordStrength(emptyList(), PasswordStrengthWarning(null))
            "createNetBankIdAndDoDeviceRegistration" -> creation()
            "setClientId" -> { storedClientIds += a!![0] as String; Unit }
            "getCallUsNumber" -> "13 22 21"
            "getErrorContentFor" -> loginErrorContent
            else -> null
        }
    }

    private fun viewModel(uplift: Boolean = false) = ZPOPasswordViewModel(
        model,
        PasswordAnalytics(proxy<Analytics> { _, _ -> null }),
        object : ZPOPasswordScreenUpliftFlag {
            override fun variation() = uplift
            override suspend fun variationFlow() = flowOf(uplift)
        },
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ZPOPasswordViewModel.next() {
        // The password is fixed; its strength is not checked here.
        onUiEvent(PasswordUiEvent.OnNextClicked("Corr3ct-Horse"))
        idle()
    }

    @Test
    fun aCreatedNetBankIdIsKeptOnTheModelAndCarriedToTheNextScreen() {
        val vm = viewModel()
        vm.next()
        // The new id is stored on the model once and carried in NavigateToNextScreen.
        assertEquals(listOf("C-778"), storedClientIds)
        assertEquals(OperationState.NavigateToNextScreen(clientId = "C-778"), vm.viewState.value.operationState)
        assertFalse(vm.viewState.value.isLoading)
    }

    @Test
    fun theUpliftFlagChoosesWhichPageContentIsShown() {
        viewModel(uplift = false)
        viewModel(uplift = true)
        // Each view model requests its page content once during start-up: "create-a-password" with
        // the flag off and "create-a-password-v2" with it on.
        assertEquals(listOf("create-a-password", "create-a-password-v2"), pageKeys)
    }

    @Test
    fun eachCreationFailureShowsItsOwnError() {
        val vm = viewModel()
        // ErrorPassword only flags the password field and sets no error object.
        creation = { NetBankIdCreationStatus.ErrorPassword }
        vm.next()
        assertTrue(vm.viewState.value.isPasswordError)
        assertNull(vm.viewState.value.error)
        creation = { NetBankIdCreationStatus.ErrorDeviceRegistration }
        vm.next()
        // Device registration and visit-branch failures each set their own ZpoError field.
        assertEquals(ZpoError(isDeviceRegistrationError = true), vm.viewState.value.error)
        creation = { NetBankIdCreationStatus.ErrorVisitBranch }
        vm.next()
        assertEquals(ZpoError(isVisitBranchError = true), vm.viewState.value.error)
        creation = { NetBankIdCreationStatus.ErrorGeneric }
        vm.next()
        // ErrorGeneric gives a default ZpoError. No failed creation ever stores a client id.
        assertEquals(ZpoError(), vm.viewState.value.error)
        assertEquals(emptyList<String>(), storedClientIds)
    }

    @Test
    fun aLoginFailureReplacesAnyErrorWithTheCallUsPage() {
        val vm = viewModel()
        // A thrown exception ends in the same default ZpoError as ErrorGeneric.
        creation = { throw IllegalStateException("boom") }
        vm.next()
        assertEquals(ZpoError(), vm.viewState.value.error)
        creation = { NetBankIdCreationStatus.ErrorLogin }
        // ErrorLogin clears the earlier error. It sets loginError from the error page content and
        // the call-us number.
        vm.next()
        assertNull(vm.viewState.value.error)
        assertEquals(ZpoLoginError(loginErrorContent, "13 22 21"), vm.viewState.value.loginError)
    }
}
