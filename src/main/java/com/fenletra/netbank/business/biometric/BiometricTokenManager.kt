/*
 * Declares the contract for a biometric token: reading, storing and clearing it locally, obtaining
 * a Cipher, checking whether a token is stored, and enabling or disabling biometric sign-in, each
 * of which emits one Result of BiometricTokenResult or ReasonMessages.
 */
package com.fenletra.netbank.business.biometric

import io.reactivex.Single

import com.fenletra.business.authentication.dto.BiometricTokenResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages

import java.security.KeyException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException

interface BiometricTokenManager {
    /**
     * Declared to throw cipher-operation exceptions, and the token may come back null.
     */
    @Throws(IllegalBlockSizeException::class, BadPaddingException::class)
    fun getToken(): String?
    @Throws(KeyException::class)
    fun getCipher(): Cipher
    fun isTokenStored(): Boolean
    @Throws(KeyException::class)
    fun storeToken(token: String): String?
    fun clearBiometricToken()
    fun disableBiometricAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>>
    fun enableBiometricAuthentication(): Single<Result<BiometricTokenResult, ReasonMessages>>
}
