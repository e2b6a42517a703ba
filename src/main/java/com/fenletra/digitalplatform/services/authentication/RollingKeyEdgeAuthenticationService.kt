package com.fenletra.digitalplatform.services.authentication

import Jg.a_2
import Jg.i_2
import Jg.o

import com.fenletra.helix.services.authentication.dto.AuthRequest
import com.fenletra.helix.services.authentication.dto.AuthResponse
import com.fenletra.helix.services.authentication.dto.DeviceOnlyLoginRequest
import com.fenletra.helix.services.authentication.dto.LoginBiometricResponse
import com.fenletra.helix.services.authentication.dto.LoginRequest
import com.fenletra.helix.services.authentication.dto.LoginResponse
import com.fenletra.services.LSMReady

@LSMReady
interface RollingKeyEdgeAuthenticationService {
    @o("retail/rollingkeylogin.edge/Login/loginUsernamePassword")
    suspend fun loginUsernamePassword(@a_2 authRequest: AuthRequest): AuthResponse

    /**
     * helixToken defaults to null, so callers may leave out the "hxtok" value.
     */
    @o("retail/rollingkeylogin.edge/Login/loginPassword")
    suspend fun loginPassword(
        @a_2 loginRequest: LoginRequest,
        @i_2("hxtok") helixToken: String? = null,
    ): LoginResponse

    @o("retail/rollingkeylogin.edge/Login/loginPin")
    suspend fun loginPin(
        @a_2 loginRequest: LoginRequest,
        @i_2("hxtok") helixToken: String? = null,
    ): LoginResponse

    /**
     * Takes only the request body and no "hxtok" value.
     */
    @o("retail/rollingkeylogin.edge/Login/loginDeviceOnly")
    suspend fun loginDeviceOnly(
        @a_2 loginRequest: DeviceOnlyLoginRequest,
    ): LoginResponse

    /**
     * Takes no "hxtok" value and returns LoginBiometricResponse rather than LoginResponse.
     */
    @o("retail/rollingkeylogin.edge/Login/loginDeviceBiometric")
    suspend fun loginDeviceBiometric(
        @a_2 loginRequest: LoginRequest,
    ): LoginBiometricResponse

    /**
     * Unlike the login calls, helixToken here is non-null and has no default, so every caller must
     * supply the "hxtok" value.
     */
    @o("retail/rollingkeylogin.edge/Login/logOff")
    suspend fun logOff(
        @i_2("hxtok") helixToken: String,
        @a_2 data: LogOffRequest = LogOffRequest(),
    )
}
