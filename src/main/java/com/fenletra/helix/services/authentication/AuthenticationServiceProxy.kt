/*
 * Forwards every AuthenticationService call unchanged to either the V3 or the V4 Retrofit service.
 * The choice is made anew on each call by invoking isRollingKeyV4Enabled through getAuthService. A
 * change of the flag therefore affects the next call, while a Single already returned stays bound
 * to the service that built it. Steps of one flow, such as requestNetCode followed by
 * verifyNetCode, can reach different versions if the flag flips between them. The proxy keeps no
 * other state and adds no mapping, retries or error handling.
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
 * isRollingKeyV4Enabled is a function rather than a Boolean, so it is read at call time instead of
 * being fixed at construction.
 */
class AuthenticationServiceProxy(
    private val rollingKeyV3AuthenticationService: RollingKeyV3AuthenticationService,
    private val rollingKeyV4AuthenticationService: RollingKeyV4AuthenticationService,
    private val isRollingKeyV4Enabled: () -> Boolean,
) : AuthenticationService {

    /**
     * src is passed through as given, including null.
     */
    override fun activateBiometricToken(tokenRequest: BiometricTokenRequest, src: String?): Single<BiometricTokenResponse> =
        getAuthService().activateBiometricToken(tokenRequest, src)

    /**
     * The service is selected when the coroutine reaches this call, and its Response is returned
     * untouched, so HTTP errors arrive as a Response with a non-2xx code.
     */
    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest?, correlationId: String?): Response<BaseHelixRollingKeyDto> =
        getAuthService().changePassword(changePasswordRequest, correlationId)

    override fun changePasswordAndLogin(request: ChangePasswordAndLoginRequest): Single<LoginResponse> =
        getAuthService().changePasswordAndLogin(request)

    override fun deactivateBiometricToken(tokenRequest: BiometricTokenRequest, src: String?): Single<BiometricTokenResponse> =
        getAuthService().deactivateBiometricToken(tokenRequest, src)

    /**
     * Returns V4 when the lambda yields true and V3 otherwise. For example, false routes loginPin
     * to the path under the v3 prefix. The method is public, so callers can also see which service
     * is current. Anything the lambda throws propagates synchronously to the caller before any
     * Single exists.
     */
    fun getAuthService(): AuthenticationService =
        if (isRollingKeyV4Enabled.invoke()) rollingKeyV4AuthenticationService else rollingKeyV3AuthenticationService

    override fun getPublicKey(publicKeyRequest: PublicKeyRequest): Single<PublicKeyResponse> =
        getAuthService().getPublicKey(publicKeyRequest)

    override fun getSsoJumpUrl(request: SsoJumpUrlRequest): Single<SsoJumpUrlResponse> =
        getAuthService().getSsoJumpUrl(request)

    override fun loginDeviceBiometric(loginRequest: LoginRequest, src: String?): Single<LoginBiometricResponse> =
        getAuthService().loginDeviceBiometric(loginRequest, src)

    override fun loginDeviceOnly(loginRequest: DeviceOnlyLoginRequest): Single<LoginResponse> =
        getAuthService().loginDeviceOnly(loginRequest)

    override fun loginPassword(loginRequest: LoginRequest): Single<LoginResponse> =
        getAuthService().loginPassword(loginRequest)

    override fun loginPin(loginRequest: LoginRequest): Single<LoginResponse> = getAuthService().loginPin(loginRequest)

    override fun loginUserAndPassword(authRequest: AuthRequest): Single<AuthResponse> =
        getAuthService().loginUserAndPassword(authRequest)

    /**
     * Logout follows the flag as it is now, not the flag in effect at login. If the flag changed
     * in between, the logoff request goes to the other version's path.
     */
    override fun logout(): Single<LogOffResponse> =
        getAuthService().logout()

    /**
     * Takes no arguments; whatever the endpoint needs must come from outside the request body.
     */
    override fun refreshToken(): Single<BaseHelixRollingKeyDto> = getAuthService().refreshToken()

    override fun registerMobile(): Single<BaseHelixRollingKeyDto> = getAuthService().registerMobile()

    override fun requestNetCode(): Single<SendNetCodeResponse> = getAuthService().requestNetCode()

    override fun resetPin(request: ResetPinRequest): Single<BaseHelixRollingKeyDto> = getAuthService().resetPin(request)

    override fun setPassword(setPasswordRequest: SetPasswordRequest): Single<AuthResponse> =
        getAuthService().setPassword(setPasswordRequest)

    /**
     * Pairs with requestNetCode, but each is routed independently by the flag at its own call
     * time.
     */
    override fun verifyNetCode(request: VerifyNetCodeRequest): Single<BaseHelixRollingKeyDto> =
        getAuthService().verifyNetCode(request)
}
