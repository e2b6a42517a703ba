/*
 * Declares the biometric contract: server calls that turn the biometric token on or off, plus
 * local storage of that token, encrypted with a cipher whose key can be deleted.
 */
package com.fenletra.repository.biometric

import io.reactivex.Single
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import java.security.KeyException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

interface BiometricRepository {

	fun enableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse>

	fun disableBiometricAuthentication(applicationName: String): Single<BiometricTokenResponse>

	@Throws(KeyException::class)
	fun getCipher(): Cipher

	fun isTokenStored(): Boolean

	@Throws(KeyException::class)
	fun storeToken(token: String): String?

	@Throws(IllegalBlockSizeException::class, BadPaddingException::class)
	fun getToken(): String?

	fun deleteKey()

	fun clearBiometricToken()
}
