/*
 * Retrofit interface for the rolling-key edge login endpoints under
 * retail/rollingkeylogin.edge/Login. Each suspend function POSTs a JSON body and returns the
 * decoded response. The password, PIN and logOff calls can send the helix token in the hxtok
 * header. The username-password, device-only and device-biometric calls never send that header.
 */
package com.fenletra.digitalplatform.services.authentication

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.DeviceOnlyLoginRequest
import com.fenletra.helix.services.authentication.dto.LoginBiometricResponse
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.services.LSMReady

@LSMReady
interface RollingKeyEdgeAuthenticationService {
    @POST("retail/rollingkeylogin.edge/Login/loginUsernamePassword")
    suspend fun loginUsernamePassword(@Body authRequest: AuthRequest): AuthResponse

    /**
     * A null helixToken makes Retrofit leave out the hxtok header, so the caller may skip it.
     */
    @POST("retail/rollingkeylogin.edge/Login/loginPassword")
    suspend fun loginPassword(
        @Body loginRequest: LoginRequest,
        @Header("hxtok") helixToken: String? = null,
    ): LoginResponse

    @POST("retail/rollingkeylogin.edge/Login/loginPin")
    suspend fun loginPin(
        @Body loginRequest: LoginRequest,
        @Header("hxtok") helixToken: String? = null,
    ): LoginResponse

    @POST("retail/rollingkeylogin.edge/Login/loginDeviceOnly")
    suspend fun loginDeviceOnly(
        @Body loginRequest: DeviceOnlyLoginRequest,
    ): LoginResponse

    @POST("retail/rollingkeylogin.edge/Login/loginDeviceBiometric")
    suspend fun loginDeviceBiometric(
        @Body loginRequest: LoginRequest,
    ): LoginBiometricResponse

    /**
     * No return type, so the response body is dropped; the token is required here, and the body
     * defaults to an empty LogOffRequest.
     */
    @POST("retail/rollingkeylogin.edge/Login/logOff")
    suspend fun logOff(
        @Header("hxtok") helixToken: String,
        @Body data: LogOffRequest = LogOffRequest(),
    )
}
