/*
 * Defines the set of authentication calls that AuthenticationServiceProxy and both rolling-key
 * Retrofit interfaces implement, so callers can depend on one type. The concrete endpoints are
 * chosen elsewhere. Every method except changePassword returns an RxJava Single, which does no
 * work until it is subscribed. changePassword is a suspend function returning a raw retrofit2
 * Response, so it must be called from a coroutine, and the caller has to check the HTTP status
 * itself. Nothing here holds state.
 */
package com.fenletra.helix.services.authentication

import io.reactivex.Single

import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.BiometricTokenRequest
import com.fenletra.helix.services.authentication.dto.BiometricTokenResponse
import com.fenletra.helix.services.authentication.dto.ChangePasswordAndLoginRequest
import com.fenletra.helix.services.authentication.dto.ChangePasswordRequest
import com.fenletra.helix.services.authentication.dto.DeviceOnlyLoginRequest
import com.fenletra.helix.services.authentication.dto.LogOffResponse
import com.fenletra.helix.services.authentication.dto.LoginBiometricResponse
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.helix.services.authentication.dto.PublicKeyRequest
import com.fenletra.helix.services.authentication.dto.PublicKeyResponse
import com.fenletra.helix.services.authentication.dto.ResetPinRequest
import com.fenletra.helix.services.authentication.dto.SendNetCodeResponse
import com.fenletra.helix.services.authentication.dto.SetPasswordRequest
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlRequest
import com.fenletra.helix.services.authentication.dto.SsoJumpUrlResponse
import com.fenletra.helix.services.authentication.dto.VerifyNetCodeRequest
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

import retrofit2.Response

/**
 * Each implementer shown overrides every method, and the Retrofit-backed interfaces need an HTTP
 * annotation on each one. A method added here therefore has to be added to the proxy and to both
 * rolling-key interfaces.
 */
interface AuthenticationService {

    /**
     * src is nullable. The Retrofit implementations send it as a query parameter, and Retrofit
     * leaves out a query parameter whose value is null.
     */
    fun activateBiometricToken(tokenRequest: BiometricTokenRequest, src: String?): Single<BiometricTokenResponse>

    /**
     * Both parameters are nullable. The request becomes the body and correlationId a header, which
     * Retrofit omits when null. A non-2xx status comes back inside the Response instead of being
     * thrown.
     */
    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest?, correlationId: String?): Response<BaseHelixRollingKeyDto>

    /**
     * Unlike setPassword, which yields an AuthResponse, this returns the same LoginResponse as the
     * plain login calls.
     */
    fun changePasswordAndLogin(request: ChangePasswordAndLoginRequest): Single<LoginResponse>

    fun deactivateBiometricToken(tokenRequest: BiometricTokenRequest, src: String?): Single<BiometricTokenResponse>

    fun getPublicKey(publicKeyRequest: PublicKeyRequest): Single<PublicKeyResponse>

    fun getSsoJumpUrl(request: SsoJumpUrlRequest): Single<SsoJumpUrlResponse>

    /**
     * This is the only login call with the extra src query value and a biometric-specific response
     * type.
     */
    fun loginDeviceBiometric(loginRequest: LoginRequest, src: String?): Single<LoginBiometricResponse>

    fun loginDeviceOnly(loginRequest: DeviceOnlyLoginRequest): Single<LoginResponse>

    fun loginPassword(loginRequest: LoginRequest): Single<LoginResponse>

    fun loginPin(loginRequest: LoginRequest): Single<LoginResponse>

    fun loginUserAndPassword(authRequest: AuthRequest): Single<AuthResponse>

    /**
     * This and the next four calls take no arguments, so their requests carry no body content from
     * the caller.
     */
    fun logout(): Single<LogOffResponse>

    fun refreshToken(): Single<BaseHelixRollingKeyDto>

    fun registerMobile(): Single<BaseHelixRollingKeyDto>

    fun requestNetCode(): Single<SendNetCodeResponse>

    fun resetPin(request: ResetPinRequest): Single<BaseHelixRollingKeyDto>

    fun setPassword(setPasswordRequest: SetPasswordRequest): Single<AuthResponse>

    fun verifyNetCode(request: VerifyNetCodeRequest): Single<BaseHelixRollingKeyDto>
}
