/*
 * Tests the biometric token manager against a fake repository that logs each call in order and
 * returns a preset reply and storeToken result. Enabling is expected to call the server, delete
 * the key, and then store the returned cipher. Any failed reply or failed store ends in
 * clearBiometricToken. Disabling clears the local token whether or not the server accepts. Results
 * are read with blockingGet, which returns at once because the fake replies with Single.just.
 */
package com.fenletra.netbank.business.biometric

import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.repository.biometric.BiometricRepository
import com.google.gson.Gson
import io.reactivex.Single
import java.security.KeyException
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BiometricTokenManagerImplTest {

    /**
     * The defaults are a successful reply with a cipher and a store that returns an alias, so each
     * test only overrides what its case needs.
     */
    private class FakeRepository(
        var response: BiometricTokenResponse = BiometricTokenResponse("cipher", true, false),
        var stored: () -> String? = { "alias" }
    ) : BiometricRepository {
        val calls = mutableListOf<String>()
        override fun enableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse> {
            calls += "enable:$applicationName"; return Single.just(response)
        }
        override fun disableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse> {
            calls += "disable:$applicationName"; return Single.just(response)
        }
        // getCipher throws, so any path under test that reaches it fails.
        override fun getCipher(): Cipher = throw KeyException("unused")
        override fun isTokenStored() = false
        override fun storeToken(token: String): String? { calls += "store:$token"; return stored() }
        override fun getToken(): String? = null
        override fun deleteKey() { calls += "deleteKey" }
        override fun clearBiometricToken() { calls += "clear" }
    }

    /**
     * "NetBank" is the application name passed to the server calls, which is why the log shows
     * "enable:NetBank".
     */
    private fun manager(repository: BiometricRepository) = BiometricTokenManagerImpl(repository, HelixMessagesAdapter(), "NetBank")

    @Test
    fun enablingStoresTheServerTokenUnderAFreshKey() {
        val repository = FakeRepository()

        val result = manager(repository).enableBiometricAuthentication().blockingGet()

        assertTrue(result.isSuccessful)
        assertFalse(result.data.authenticationMethodDisabled)
        // The order matters: the key is deleted before the new cipher is stored.
        assertEquals(listOf("enable:NetBank", "deleteKey", "store:cipher"), repository.calls)
    }

    @Test
    fun everyFailedEnableClearsTheTokenAndFails() {
        // Parsed from JSON so that a reply can be successful with a cipher and still carry an
        // error message.
        val withErrors = Gson().fromJson(
            """{"biometricTokenCipher":"cipher","isSuccessful":true,"errorMessages":["Try later"]}""",
            BiometricTokenResponse::class.java
        )
        // Six failure cases: an unsuccessful reply, the third flag set, an empty cipher, error
        // messages, a store returning null, and a store that throws.
        val failing = listOf(
            FakeRepository(BiometricTokenResponse("cipher", false, false)),
            FakeRepository(BiometricTokenResponse("cipher", true, true)),
            FakeRepository(BiometricTokenResponse("", true, false)),
            FakeRepository(withErrors),
            FakeRepository(stored = { null }),
            FakeRepository(stored = { throw KeyException("no key") })
        )

        failing.forEachIndexed { index, repository ->
            val result = manager(repository).enableBiometricAuthentication().blockingGet()
            assertFalse("case $index", result.isSuccessful)
            // Whatever the failure, the last repository call must be clear.
            assertEquals("case $index", "clear", repository.calls.last())
        }
        // The server's error text becomes the single error in the failure reason.
        assertEquals("Try later", manager(FakeRepository(withErrors)).transformEnableBiometricTokenResponse(withErrors).reason.errors.single().text)
    }

    @Test
    fun disablingClearsTheLocalTokenWhateverTheServerSays() {
        val accepted = FakeRepository(BiometricTokenResponse(null, true, true))
        val refused = FakeRepository(BiometricTokenResponse(null, false, false))

        val ok = manager(accepted).disableBiometricAuthentication().blockingGet()
        val failed = manager(refused).disableBiometricAuthentication().blockingGet()

        assertTrue(ok.isSuccessful)
        assertTrue(ok.data.authenticationMethodDisabled)
        assertFalse(failed.isSuccessful)
        // Both the accepted and the refused reply end with clear.
        assertEquals(listOf("disable:NetBank", "clear"), accepted.calls)
        assertEquals(listOf("disable:NetBank", "clear"), refused.calls)
    }
}
