/*
 * Tests how BiometricHelper handles the legacy fingerprint stream and how it decides on
 * onboarding, using collaborators built as reflection proxies that answer each call by method
 * name. helper() puts a canned Flowable into the legacy model and uses a scan that answers true to
 * every "is…" query. It also uses a switch fixed to the uplift flag, so each test steers the
 * helper only through the stream and that flag. The stream tests run inside runBlocking and check
 * the callback order once setupLegacyBiometric returns.
 */
package com.fenletra.netbank.ui.login.viewmodel

import com.fenletra.business.authentication.dto.FingerprintAuthenticationResult
import com.fenletra.business.authentication.fingerprint.BiometricAuthenticationModel
import com.fenletra.netbank.business.login.BiometricUseCase
import com.fenletra.netbank.business.login.switches.LoginBusinessSwitch
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.biometric.featureflagging.BiometricApiUpliftSwitch
import com.fenletra.repository.login.LoginRepository
import io.reactivex.Flowable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class BiometricHelperTest {

    /**
     * Every method of the proxy returns answer(method name) and ignores the arguments. The default
     * answer is null, so this fake only suits interfaces whose called methods return objects or
     * are covered by the answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun helper(stream: Flowable<FingerprintAuthenticationResult>, uplift: Boolean = false): BiometricHelper {
        // The device is ready but has no fingerprint set up, which is the legacy onboarding case
        // that the last test relies on. startListenToFingerprint hands back the test's stream.
        val legacyModel = fake<BiometricAuthenticationModel> { name ->
            when (name) {
                "startListenToFingerprint" -> stream
                "isFingerprintReadyDevice" -> true
                "isFingerprintSetup" -> false
                else -> null
            }
        }
        // Any query whose name starts with "is" reports true, and every other method returns null.
        val scan = fake<BiometricScan> { name -> if (name.startsWith("is")) true else null }
        // The use case is built only to satisfy the helper's constructor, and no test asserts on
        // it.
        val useCase = BiometricUseCase(LoginRepository(fake(), 0, fake(), fake()), fake<LoginBusinessSwitch>())
        // Fixed to the uplift argument, which picks the onboarding check that
        // shouldNotShowBiometricsOnboarding uses.
        val switch = object : BiometricApiUpliftSwitch {
            override fun isBiometricApiUpliftEnabled() = uplift
        }
        return BiometricHelper(scan, legacyModel, useCase, switch)
    }

    @Test
    fun legacyStreamStatusesReachTheirCallbacksAndHelpIsIgnored() = runBlocking {
        val calls = mutableListOf<String>()
        helper(
            Flowable.just(
                FingerprintAuthenticationResult.start(),
                FingerprintAuthenticationResult.help(7, "move finger"),
                FingerprintAuthenticationResult.failure(),
                FingerprintAuthenticationResult.success("token-1")
            )
        ).setupLegacyBiometric(
            onStart = { calls += "start" },
            onSuccess = { calls += "success:$it" },
            onFail = { calls += "fail" },
            onException = { calls += "error" }
        )
        // help(7, …) gives no callback. The other three reach their callbacks in the order
        // emitted, and success carries its token.
        assertEquals(listOf("start", "fail", "success:token-1"), calls)
    }

    @Test
    fun streamErrorGoesToOnException() = runBlocking {
        val calls = mutableListOf<String>()
        helper(Flowable.error(IllegalStateException("sensor"))).setupLegacyBiometric(
            onStart = { calls += "start" },
            onSuccess = { calls += "success" },
            onFail = { calls += "fail" },
            onException = { calls += "error:${it.message}" }
        )
        // An error-only stream fires onException with the throwable's message and does not call
        // onStart.
        assertEquals(listOf("error:sensor"), calls)
    }

    @Test
    fun onboardingCheckFollowsTheUpliftSwitch() {
        // Legacy path: ready device without fingerprints set up -> onboarding is shown.
        assertEquals(false, helper(Flowable.empty(), uplift = false).shouldNotShowBiometricsOnboarding())
        // Uplift path: the scan reports biometrics already set up -> onboarding is skipped.
        assertEquals(true, helper(Flowable.empty(), uplift = true).shouldNotShowBiometricsOnboarding())
    }
}
