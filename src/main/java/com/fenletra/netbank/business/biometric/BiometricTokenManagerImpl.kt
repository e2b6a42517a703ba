/*
 * Implements the biometric token contract. Local token and cipher operations go straight to
 * BiometricRepository, and the repository's enable and disable server responses are mapped into
 * Result values. Both remote calls pass the injected applicationName. Each response becomes a
 * success or failure Result that carries a BiometricTokenResult and reason messages built by
 * HelixMessagesAdapter. Enabling stores the returned token cipher locally only when the response
 * passes every check. Disabling clears the stored token, and so does a failed enable.
 */
package com.fenletra.netbank.business.biometric

import io.reactivex.Single

import com.fenletra.business.authentication.dto.BiometricTokenResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.utils.HelixMessagesAdapter
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.repository.biometric.BiometricRepository

import java.security.KeyException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

import timber.log.Timber

class BiometricTokenManagerImpl constructor(
    private val biometricRepository: BiometricRepository,
    private val helixMessagesAdapter: HelixMessagesAdapter,
    private val applicationName: String
) : BiometricTokenManager {

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    override fun getToken(): String? {
        return biometricRepository.getToken()
    }

    @Throws(KeyException::class)
    override fun getCipher(): Cipher {
        return biometricRepository.getCipher()
    }

    override fun isTokenStored(): Boolean {
        return biometricRepository.isTokenStored()
    }

    @Throws(KeyException::class)
    override fun storeToken(token: String): String? {
        return biometricRepository.storeToken(token)
    }

    override fun clearBiometricToken() {
        biometricRepository.clearBiometricToken()
    }

    override fun disableBiometricAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>> {
        return biometricRepository.disableBiometricAuthentication(applicationName)
            .map { transformDisableBiometricTokenResponse(it) }
    }

    override fun enableBiometricAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>> {
        return biometricRepository.enableBiometricAuthentication(applicationName)
            .map { transformEnableBiometricTokenResponse(it) }
    }

    fun transformEnableBiometricTokenResponse(tokenResponse: BiometricTokenResponse):
        Result<BiometricTokenResult, ReasonMessages> {

        // Enabling counts as successful only when four checks pass: the call succeeded, the method
        // is not reported disabled, a non-empty token cipher came back, and no error messages are
        // present. If any check fails, control falls through to the clearing failure path below.
        if (tokenResponse.isSuccessful &&
            !tokenResponse.authenticationMethodDisabled &&
            tokenResponse.biometricTokenCipher.isNotEmpty() &&
            !tokenResponse.hasErrorMessages()
        ) {
            try {
                // The old key is deleted before the new token is stored. Success is returned only
                // when storeToken yields a non-null value; a null result falls through to the
                // failure path.
                biometricRepository.deleteKey()
                biometricRepository.storeToken(tokenResponse.biometricTokenCipher)?.run {
                    return Result.success(
                        BiometricTokenResult(tokenResponse.authenticationMethodDisabled),
                        helixMessagesAdapter.toResponseDetail(tokenResponse)
                    )
                }
            } catch (key: KeyException) {
                // A KeyException while deleting or storing is only logged at debug level, and
                // execution then continues to the clearing failure path.
                Timber.d(key)
            }
        }
        biometricRepository.clearBiometricToken()
        return Result.failure(
            BiometricTokenResult(tokenResponse.authenticationMethodDisabled),
            helixMessagesAdapter.toResponseDetail(tokenResponse)
        )
    }

    fun transformDisableBiometricTokenResponse(tokenResponse: BiometricTokenResponse):
        Result<BiometricTokenResult, ReasonMessages> {
        // The token is cleared before the response is inspected, so it is removed locally even
        // when the server call reports failure.
        biometricRepository.clearBiometricToken()
        return if (tokenResponse.isSuccessful) {
            Result.success(
                BiometricTokenResult(tokenResponse.authenticationMethodDisabled),
                helixMessagesAdapter.toResponseDetail(tokenResponse)
            )
        } else {
            Result.failure(
                BiometricTokenResult(tokenResponse.authenticationMethodDisabled),
                helixMessagesAdapter.toResponseDetail(tokenResponse)
            )
        }
    }
}
