package com.fenletra.netbank.business.login

import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.digitalplatform.services.accountarrears.AccountArrearsService
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.login.model.ErrorCodeType
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.login.LoginRepository
import com.fenletra.storage.InMemoryCacheDataStore
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginErrorCodeHandlerTest {

    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val switchStorage = InMemoryCacheDataStore()
    private var lockedPinSetup = true
    private val reEnabled = mutableListOf<Boolean>()

    /** Never reached here: it is only used when a device is locked. */
    private val unusedRegistrationHandler = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        .apply { isAccessible = true }.get(null)
        .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, DeviceRegistrationHandler::class.java) }
        as DeviceRegistrationHandler

    private val handler = LoginErrorCodeHandler(
        LoginRepository(InMemoryCacheDataStore(), 1, stub<AccountArrearsService>(), stub<WebTrackerRepository>()),
        stub<BiometricTokenManager>(),
        stub<TokenisationManager>(),
        stub<LoginBusinessSwitch> { if (it == "isLockedPinSetupEnabled") lockedPinSetup else null },
        LoginResultSwitchHandler(switchStorage),
        unusedRegistrationHandler,
        LoginLogger()
    )

    private fun reasons(error: String? = null, warning: String? = null) = ReasonMessages.Builder().apply {
        error?.let { addError(ReasonMessages.Message(it)) }
        warning?.let { addWarning(ReasonMessages.Message(it)) }
    }.build()

    private fun classify(result: LoginResult, type: LoginType = LoginType.PASSWORD, reasons: ReasonMessages = reasons()) =
        handler.handleErrorCode(result, type, reasons) { reEnabled += it }.errorCodeType

    @Test
    fun loginErrorsAreClassifiedInPriorityOrder() {
        assertEquals(
            ErrorCodeType.DeviceNotRegistered("Register this device"),
            classify(
                LoginResult(isDeviceNotRegistered = true, mustChangePassword = true),
                reasons = reasons(error = "Wrong password", warning = "Register this device")
            )
        )
        assertEquals(ErrorCodeType.ChangePassword, classify(LoginResult(mustChangePassword = true), reasons = reasons(error = "x")))
        assertEquals(ErrorCodeType.OtherErrorWithReason("Wrong password"), classify(LoginResult(), reasons = reasons(error = "Wrong password")))
        assertEquals(ErrorCodeType.UncaughtError, classify(LoginResult()))
    }

    @Test
    fun aDisabledAuthMethodOnlyMattersForBiometricLoginAndTurnsBiometricsOff() {
        assertEquals(ErrorCodeType.UncaughtError, classify(LoginResult(isDeviceAuthMethodDisabled = true), LoginType.PIN))
        assertEquals(null, switchStorage.get<Boolean?>("AllowBiometricLoginSwitch", null))

        assertEquals(ErrorCodeType.BiometricDisabled, classify(LoginResult(isDeviceAuthMethodDisabled = true), LoginType.BIOMETRIC_TOKEN))
        assertEquals(false, switchStorage.get<Boolean?>("AllowBiometricLoginSwitch", null))
    }

    @Test
    fun aLockedPinIsItsOwnErrorOnlyWhileLockedPinSetupIsOn() {
        val locked = LoginResult(errorCode = LoginErrorCodeHandler.ERROR_CODE_LOCK_PIN)

        assertEquals(ErrorCodeType.PinLocked("PIN locked"), classify(locked, LoginType.PIN, reasons(error = "PIN locked")))

        lockedPinSetup = false
        assertEquals(ErrorCodeType.OtherErrorWithReason("PIN locked"), classify(locked, LoginType.PIN, reasons(error = "PIN locked")))
    }

    @Test
    fun onlyARejectedOrFailedBiometricLoginAsksToReEnableBiometrics() {
        classify(LoginResult(isDeviceTokenRejected = true), LoginType.BIOMETRIC_TOKEN)
        classify(LoginResult(isNotAuthenticated = true), LoginType.BIOMETRIC_TOKEN)
        classify(LoginResult(isNotAuthenticated = true), LoginType.PASSWORD)
        classify(LoginResult(isDeviceAuthMethodDisabled = true), LoginType.BIOMETRIC_TOKEN)

        assertEquals(listOf(true, true), reEnabled)
    }
}
