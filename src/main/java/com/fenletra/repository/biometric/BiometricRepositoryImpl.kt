/*
 * Implements the biometric contract by forwarding enable and disable requests to the
 * authentication service and keeping the token locally in DataStorage under two keys. storeToken
 * encrypts the token and, only when encryption returns a value, saves the ciphertext and sets the
 * enabled flag together. getToken reads that ciphertext back and decrypts it, and
 * clearBiometricToken resets both keys. isTokenStored reads only the flag, so it matches the
 * stored token only while the two keys are written together.
 */
package com.fenletra.repository.biometric

import io.reactivex.Single
import com.fenletra.helix.services.authentication.AuthenticationService
import com.fenletra.helix.services.authentication.dto.BiometricTokenRequest
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.netbank.encryption.Encryption
import com.fenletra.storage.DataStorage
import java.security.KeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

internal class BiometricRepositoryImpl(
	private val authenticationService: AuthenticationService,
	private val encryption: Encryption,
	private val dataStorage: DataStorage
) : BiometricRepository {
	companion object {
		private const val BIOMETRIC_ENABLED = "FingerprintEnabled"
		private const val BIOMETRIC_TOKEN = "FingerprintToken"
	}

	override fun enableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse> {
		// Both server calls send the fixed value "Phone" with the application name and pass null
		// as the second argument.
		return authenticationService.activateBiometricToken(
			BiometricTokenRequest("Phone", applicationName),
			null
		)
	}

	override fun disableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse> {
		return authenticationService.deactivateBiometricToken(
			BiometricTokenRequest("Phone", applicationName),
			null
		)
	}

	@Throws(KeyException::class)
	override fun getCipher(): Cipher = encryption.getInitialisedCipher()!!

	/**
	 * Defaults to false when the flag has never been written.
	 */
	override fun isTokenStored(): Boolean = dataStorage[BIOMETRIC_ENABLED, false]

	@Throws(KeyException::class)
	override fun storeToken(token: String): String? {
		var tokenResponse: String? = null
		// When encrypt returns null, nothing is written and null is returned, so any earlier token
		// and flag stay as they were.
		encryption.encrypt(token)?.let {
			dataStorage[BIOMETRIC_TOKEN] = it
			dataStorage[BIOMETRIC_ENABLED] = true
			tokenResponse = it
		}
		return tokenResponse
	}

	@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
	override fun getToken(): String? {
		// A missing token yields null without calling decrypt.
		val token: String? = dataStorage[BIOMETRIC_TOKEN, null]
		return token?.let { encryption.decrypt(it) }
	}

	override fun deleteKey() = encryption.deleteKey()

	override fun clearBiometricToken() {
		dataStorage[BIOMETRIC_ENABLED] = false
		dataStorage[BIOMETRIC_TOKEN] = null
	}
}
