/*
 * Runs LoginErrorCodeHandler under Robolectric with a real LoginRepository,
 * LoginResultSwitchHandler and DeviceRegistrationHandler, all over in-memory storages. The
 * biometric and tokenisation managers are reflective proxies that record each invoked method name
 * in calls. Each test feeds a LoginResult, a login type and reason messages, then checks the
 * chosen ErrorCodeType and its side effects. Those effects include storage contents, registration
 * state, the order of reset calls and the values passed to the re-enable callback.
 */
package com.fenletra.netbank.business.login

import android.app.Application
import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.RegisteredCustomerType
import com.fenletra.business.authentication.dto.ApplicationId
import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.business.authentication.utils.AndroidInfoResolver
import com.fenletra.business.authentication.utils.ApplicationVersionInfo
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.core.kiasecurity.KiaLibrary
import com.fenletra.netbank.business.biometric.BiometricTokenManager
import com.fenletra.netbank.business.login.model.ErrorCodeType
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.feature.tokenisation.TokenisationManager
import com.fenletra.registration.DeRegistrationHandler
import com.fenletra.registration.DeviceDeRegistrationEventConsumer
import com.fenletra.repository.authentication.LoginResultSwitchHandler
import com.fenletra.repository.login.LoginRepository
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import com.fenletra.tools.environments.config.Environment
import com.fenletra.tools.environments.config.SelectedEnvironment
import io.reactivex.Completable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginErrorCodeHandlerTest {

    /**
     * Backs DataStorage with a HashMap. The typed getters return the default when a key is absent
     * or holds a value of another type.
     */
    private class MapStorage : DataStorage {
        val values = HashMap<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun get(key: String, defaultValue: Boolean): Boolean = values[key] as? Boolean ?: defaultValue
        override fun get(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue
        override fun get(key: String, defaultValue: Int): Int = values[key] as? Int ?: defaultValue
        override fun clear() = values.clear()
        override fun remove(vararg key: String) { key.forEach { values.remove(it) } }
        override fun contains(key: String): Boolean = values.containsKey(key)
        override fun <T> set(key: String, value: T?) { values[key] = value }
    }

    /**
     * Creates a dynamic proxy for interface T whose every call is answered by the lambda, given
     * only the method name, with null as the default answer. A method with a primitive return type
     * cannot be answered with null, because the proxy cannot unbox it.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Records, in call order, the fake manager method names and the "deregistered" event. Tests
     * can then check both which resets ran and their sequence.
     */
    private val calls = mutableListOf<String>()
    /**
     * Starts with EnableEcv stored so the locked-device test can see the reset remove it.
     */
    private val appStorage = MapStorage().apply { values["EnableEcv"] = true }
    private val switchStorage = MapStorage()
    private val registrationStorage = MapStorage()
    /**
     * Kept mutable because the switch below reads it through a getter on each access, which lets a
     * test change it partway through.
     */
    private var lockedPinSwitch = true

    /**
     * Built from real classes in the Mock environment, with proxies where any instance will do.
     * magicId starts as "magic-1" so tests can tell whether the handler cleared it.
     */
    private val registration: DeviceRegistrationHandler = run {
        val context = RuntimeEnvironment.getApplication()
        val appId = fake<ApplicationId>()
        val resolver = AndroidInfoResolver(context)
        DeviceRegistrationHandler(
            registrationStorage, MapStorage(), fake<DataStorageV2>(),
            CbaDeviceIdProvider(MapStorage(), resolver, appId), KiaLibrary(), SelectedEnvironment(Environment.Mock),
            ApplicationVersionInfo(appId, "1.0"), appId, "1.0", resolver, fake(),
            DeRegistrationHandler(setOf(object : DeviceDeRegistrationEventConsumer {
                // Records the deregistration so the test can check that it follows the biometric
                // and tokenisation resets.
                override fun onDeviceDeRegistration() { calls += "deregistered" }
            })),
            CoroutinesDispatcherProvider()
        ).apply { magicId = "magic-1" }
    }

    /**
     * The repository wraps appStorage, so whatever the handler clears there shows up in
     * appStorage.values.
     */
    private val handler = LoginErrorCodeHandler(
        LoginRepository(appStorage, 0, fake(), fake()),
        fake<BiometricTokenManager> { name -> calls += name; null },
        fake<TokenisationManager> { name -> calls += name; Completable.complete() },
        object : LoginBusinessSwitch {
            // A getter rather than a stored value, so the current lockedPinSwitch is read on every
            // check.
            override val isLockedPinSetupEnabled get() = lockedPinSwitch
            override val isBiometricAuthenticationEnabled = true
        },
        LoginResultSwitchHandler(switchStorage),
        registration,
        LoginLogger()
    )

    /**
     * Collects every Boolean the handler passes to the callback given to handleErrorCode.
     */
    private val reEnabled = mutableListOf<Boolean>()

    /**
     * Returns only the errorCodeType. By default it uses a PASSWORD login with no reason messages.
     */
    private fun handle(result: LoginResult, type: LoginType = LoginType.PASSWORD, reasons: ReasonMessages = ReasonMessages.empty()) =
        handler.handleErrorCode(result, type, reasons) { reEnabled += it }.errorCodeType

    /**
     * Builds reason messages with a single error whose code is "E1". Tests check that its text
     * reaches PinLocked or OtherErrorWithReason.
     */
    private fun errors(text: String) = ReasonMessages.Builder().addError(ReasonMessages.Message("E1", text)).build()

    @Test
    fun notRegisteredDeviceComesFirstAndCarriesTheWarning() {
        val reasons = ReasonMessages.Builder().addWarning(ReasonMessages.Message("W1", "Register this device")).build()
        val result = LoginResult(isDeviceNotRegistered = true, isDeviceLocked = true, mustChangePassword = true)
        // DeviceNotRegistered wins over the locked-device and must-change-password flags and
        // carries the warning text.
        assertEquals(ErrorCodeType.DeviceNotRegistered("Register this device"), handle(result, reasons = reasons))
        // Unlike the locked case, the registration keeps its magicId, and the empty calls list
        // shows that no reset or deregistration ran.
        assertEquals("magic-1", registration.magicId)
        assertEquals(emptyList<String>(), calls)
    }

    @Test
    fun lockedDeviceForgetsTheLocalRegistration() {
        assertEquals(ErrorCodeType.DeviceLocked, handle(LoginResult(isDeviceLocked = true, mustChangePassword = true)))
        // The biometric token is cleared first, then the tokenisation state is reset, then the
        // deregistration consumer runs.
        assertEquals(listOf("clearBiometricToken", "resetToFreshInstallState", "deregistered"), calls)
        // The local registration is forgotten: the magicId is null, the customer type is
        // UNREGISTERED, and EnableEcv has been removed from app storage.
        assertNull(registration.magicId)
        assertEquals(RegisteredCustomerType.UNREGISTERED, registration.registeredCustomerType)
        assertEquals(false, appStorage.contains("EnableEcv"))
    }

    @Test
    fun biometricRulesApplyOnlyToBiometricLogins() {
        val disabled = LoginResult(isDeviceAuthMethodDisabled = true, isDeviceTokenRejected = true)
        // On a biometric login, a disabled auth method gives BiometricDisabled even though the
        // token is also rejected. AllowBiometricLoginSwitch is stored as false, and the callback
        // receives true once.
        assertEquals(ErrorCodeType.BiometricDisabled, handle(disabled, LoginType.BIOMETRIC_TOKEN))
        assertEquals(false, switchStorage.values["AllowBiometricLoginSwitch"])
        assertEquals(listOf(true), reEnabled)

        // The same flags on a PIN login fall through to UncaughtError and leave the callback
        // uncalled.
        assertEquals(ErrorCodeType.UncaughtError, handle(disabled, LoginType.PIN))
        assertEquals(listOf(true), reEnabled)
        // A not-authenticated biometric login also calls the callback with true. Only that side
        // effect is checked here.
        handle(LoginResult(isNotAuthenticated = true), LoginType.BIOMETRIC_TOKEN)
        assertEquals(listOf(true, true), reEnabled)
    }

    @Test
    fun passwordChangeAndReasonErrors() {
        // mustChangePassword gives ChangePassword even though an error reason is present.
        assertEquals(ErrorCodeType.ChangePassword, handle(LoginResult(mustChangePassword = true), reasons = errors("x")))
        // With the locked-PIN switch on, error code M352 on a PIN login gives PinLocked with the
        // reason text. Another code, such as M100 on the next line, gives OtherErrorWithReason.
        assertEquals(ErrorCodeType.PinLocked("PIN locked"), handle(LoginResult(errorCode = "M352"), LoginType.PIN, errors("PIN locked")))
        assertEquals(ErrorCodeType.OtherErrorWithReason("Wrong PIN"), handle(LoginResult(errorCode = "M100"), LoginType.PIN, errors("Wrong PIN")))

        // With the switch off, M352 is treated like any other code.
        lockedPinSwitch = false
        assertEquals(ErrorCodeType.OtherErrorWithReason("PIN locked"), handle(LoginResult(errorCode = "M352"), LoginType.PIN, errors("PIN locked")))
    }
}
