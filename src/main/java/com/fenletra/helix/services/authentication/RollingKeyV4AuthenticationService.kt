/*
 * Declares the v4 endpoint set as a Retrofit interface, method for method parallel to
 * RollingKeyV3AuthenticationService. Each endpoint suffix and HTTP verb matches V3 exactly, so
 * when AuthenticationServiceProxy switches between the two, only the path prefix changes. Request
 * and response types are also shared, which means both versions must accept and return the same
 * DTO shapes. Retrofit builds the implementation at runtime from these annotations.
 */
package com.fenletra.helix.services.authentication

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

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
import com.fenletra.services.LSMReady

import retrofit2.Response

@LSMReady
interface RollingKeyV4AuthenticationService : AuthenticationService {

    companion object {
        /**
         * This prefix differs from V3 in two segments, RollingKey4 and v4, while the endpoint
         * names appended to it stay the same. Like V3, it must be const to appear in annotations.
         * Its leading slash makes Retrofit keep only the host of the base URL.
         */
        private const val SERVICE_PATH_PREFIX = "/Neon/Apps/ESD.NetBank.Authentication.RollingKey4/v4/App/services"
    }

    /**
     * This maps to activateDeviceBiometricLogin. src goes into the query string and is omitted
     * when null.
     */
    @POST("$SERVICE_PATH_PREFIX/activateDeviceBiometricLogin")
    override fun activateBiometricToken(@Body tokenRequest: BiometricTokenRequest, @Query("src") src: String?): Single<BiometricTokenResponse>

    /**
     * A null request body makes Retrofit throw before sending, although the type permits null.
     * Non-2xx statuses are returned in the Response, not thrown.
     */
    @POST("$SERVICE_PATH_PREFIX/changePassword")
    override suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest?, @Header("correlationId") correlationId: String?): Response<BaseHelixRollingKeyDto>

    /**
     * This maps to forcedChangePassword, and the reply is read as a LoginResponse.
     */
    @POST("$SERVICE_PATH_PREFIX/forcedChangePassword")
    override fun changePasswordAndLogin(@Body request: ChangePasswordAndLoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/deactivateDeviceBiometricLogin")
    override fun deactivateBiometricToken(@Body tokenRequest: BiometricTokenRequest, @Query("src") src: String?): Single<BiometricTokenResponse>

    @POST("$SERVICE_PATH_PREFIX/getPublicKey")
    override fun getPublicKey(@Body publicKeyRequest: PublicKeyRequest): Single<PublicKeyResponse>

    /**
     * As in V3, this is the only endpoint with a nested path under the prefix.
     */
    @POST("$SERVICE_PATH_PREFIX/sso/get-jump-url")
    override fun getSsoJumpUrl(@Body request: SsoJumpUrlRequest): Single<SsoJumpUrlResponse>

    /**
     * Of the login calls, only this one adds the src query parameter.
     */
    @POST("$SERVICE_PATH_PREFIX/loginDeviceBiometric")
    override fun loginDeviceBiometric(@Body loginRequest: LoginRequest, @Query("src") src: String?): Single<LoginBiometricResponse>

    @POST("$SERVICE_PATH_PREFIX/loginDeviceOnly")
    override fun loginDeviceOnly(@Body loginRequest: DeviceOnlyLoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/loginPassword")
    override fun loginPassword(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/loginPin")
    override fun loginPin(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/loginUsernamePassword")
    override fun loginUserAndPassword(@Body authRequest: AuthRequest): Single<AuthResponse>

    @POST("$SERVICE_PATH_PREFIX/logOff")
    override fun logout(): Single<LogOffResponse>

    @POST("$SERVICE_PATH_PREFIX/refreshToken")
    override fun refreshToken(): Single<BaseHelixRollingKeyDto>

    /**
     * This maps to registerNetCode.
     */
    @POST("$SERVICE_PATH_PREFIX/registerNetCode")
    override fun registerMobile(): Single<BaseHelixRollingKeyDto>

    /**
     * This maps to stepUpSendNetCode. Its counterpart verifyNetCode maps to stepUpVerifyNetCode.
     */
    @POST("$SERVICE_PATH_PREFIX/stepUpSendNetCode")
    override fun requestNetCode(): Single<SendNetCodeResponse>

    @POST("$SERVICE_PATH_PREFIX/resetPin")
    override fun resetPin(@Body request: ResetPinRequest): Single<BaseHelixRollingKeyDto>

    /**
     * This maps to setUsersPassword, and the reply is an AuthResponse rather than a rolling-key
     * DTO.
     */
    @POST("$SERVICE_PATH_PREFIX/setUsersPassword")
    override fun setPassword(@Body setPasswordRequest: SetPasswordRequest): Single<AuthResponse>

    /**
     * The reply is read as the shared BaseHelixRollingKeyDto, like refreshToken, registerMobile
     * and resetPin.
     */
    @POST("$SERVICE_PATH_PREFIX/stepUpVerifyNetCode")
    override fun verifyNetCode(@Body request: VerifyNetCodeRequest): Single<BaseHelixRollingKeyDto>
}
