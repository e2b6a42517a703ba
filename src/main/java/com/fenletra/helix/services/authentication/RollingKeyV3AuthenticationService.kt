/*
 * Declares the v3 endpoint set as a Retrofit interface, whose implementation Retrofit generates at
 * runtime from the annotations. Every method is a POST to SERVICE_PATH_PREFIX followed by an
 * endpoint name. @Body arguments are serialized by the Retrofit instance's converter, @Query
 * values go into the URL, and @Header values become headers. The Single return types need an
 * RxJava 2 call adapter on that Retrofit instance. The suspend changePassword uses Retrofit's
 * coroutine support.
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
interface RollingKeyV3AuthenticationService : AuthenticationService {

    companion object {

        /**
         * The prefix must be const so it can be interpolated into annotation arguments, which have
         * to be compile-time constants. Because it starts with "/", Retrofit resolves each path
         * against the base URL's host and discards any path in the base URL.
         */
        private const val SERVICE_PATH_PREFIX = "/Neon/Apps/ESD.NetBank.Authentication.RollingKey/v3/App/services"
    }

    /**
     * The Kotlin name differs from the endpoint name, activateDeviceBiometricLogin. A null src is
     * dropped from the query string rather than sent empty.
     */
    @POST("$SERVICE_PATH_PREFIX/activateDeviceBiometricLogin")
    override fun activateBiometricToken(@Body tokenRequest: BiometricTokenRequest, @Query("src") src: String?): Single<BiometricTokenResponse>

    @POST("$SERVICE_PATH_PREFIX/changePassword")
    override suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest?, @Header("correlationId") correlationId: String?): Response<BaseHelixRollingKeyDto>

    /**
     * The Kotlin name changePasswordAndLogin maps to the forcedChangePassword endpoint, yet its
     * result is parsed as a LoginResponse.
     */
    @POST("$SERVICE_PATH_PREFIX/forcedChangePassword")
    override fun changePasswordAndLogin(@Body request: ChangePasswordAndLoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/deactivateDeviceBiometricLogin")
    override fun deactivateBiometricToken(@Body tokenRequest: BiometricTokenRequest, @Query("src") src: String?): Single<BiometricTokenResponse>

    @POST("$SERVICE_PATH_PREFIX/getPublicKey")
    override fun getPublicKey(@Body publicKeyRequest: PublicKeyRequest): Single<PublicKeyResponse>

    /**
     * This is the only path with nested segments under the prefix: the sso, then get-jump-url.
     */
    @POST("$SERVICE_PATH_PREFIX/sso/get-jump-url")
    override fun getSsoJumpUrl(@Body request: SsoJumpUrlRequest): Single<SsoJumpUrlResponse>

    @POST("$SERVICE_PATH_PREFIX/loginDeviceBiometric")
    override fun loginDeviceBiometric(@Body loginRequest: LoginRequest, @Query("src") src: String?): Single<LoginBiometricResponse>

    @POST("$SERVICE_PATH_PREFIX/loginDeviceOnly")
    override fun loginDeviceOnly(@Body loginRequest: DeviceOnlyLoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/loginPassword")
    override fun loginPassword(@Body loginRequest: LoginRequest): Single<LoginResponse>

    @POST("$SERVICE_PATH_PREFIX/loginPin")
    override fun loginPin(@Body loginRequest: LoginRequest): Single<LoginResponse>

    /**
     * The Kotlin name loginUserAndPassword maps to loginUsernamePassword.
     */
    @POST("$SERVICE_PATH_PREFIX/loginUsernamePassword")
    override fun loginUserAndPassword(@Body authRequest: AuthRequest): Single<AuthResponse>

    @POST("$SERVICE_PATH_PREFIX/logOff")
    override fun logout(): Single<LogOffResponse>

    @POST("$SERVICE_PATH_PREFIX/refreshToken")
    override fun refreshToken(): Single<BaseHelixRollingKeyDto>

    /**
     * registerMobile maps to the registerNetCode endpoint, not to a path named after the method.
     */
    @POST("$SERVICE_PATH_PREFIX/registerNetCode")
    override fun registerMobile(): Single<BaseHelixRollingKeyDto>

    /**
     * requestNetCode and verifyNetCode map to the stepUpSendNetCode and stepUpVerifyNetCode
     * endpoints.
     */
    @POST("$SERVICE_PATH_PREFIX/stepUpSendNetCode")
    override fun requestNetCode(): Single<SendNetCodeResponse>

    @POST("$SERVICE_PATH_PREFIX/resetPin")
    override fun resetPin(@Body request: ResetPinRequest): Single<BaseHelixRollingKeyDto>

    /**
     * setPassword maps to setUsersPassword and returns an AuthResponse, like loginUserAndPassword.
     */
    @POST("$SERVICE_PATH_PREFIX/setUsersPassword")
    override fun setPassword(@Body setPasswordRequest: SetPasswordRequest): Single<AuthResponse>

    @POST("$SERVICE_PATH_PREFIX/stepUpVerifyNetCode")
    override fun verifyNetCode(@Body request: VerifyNetCodeRequest): Single<BaseHelixRollingKeyDto>
}
