/*
 * Declares, for Retrofit to implement, the five HTTP calls of a FIDO UAF device relay, and each
 * call suspends until its response arrives. Registration fetches a request and then posts its
 * update. Authentication fetches a request by id and then posts either the FIDO response or a
 * decline.
 */
package com.fenletra.netbank.mfa.fido.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import com.fenletra.netbank.mfa.fido.service.dto.DeclineAuthenticationRequestDto
import com.fenletra.netbank.mfa.fido.service.dto.GetAuthenticationRequestDto
import com.fenletra.netbank.mfa.fido.service.dto.GetAuthenticationResponseDto
import com.fenletra.netbank.mfa.fido.service.dto.GetRegistrationResponseDto
import com.fenletra.netbank.mfa.fido.service.dto.UpdateAuthenticationRequestDto
import com.fenletra.netbank.mfa.fido.service.dto.UpdateAuthenticationResponseDto
import com.fenletra.netbank.mfa.fido.service.dto.UpdateRegistrationRequestDto
import com.fenletra.netbank.mfa.fido.service.dto.UpdateRegistrationResponseDto

interface FidoService {
    /**
     * These paths start with a slash, so Retrofit resolves them from the host root of the base URL
     * and drops any path the base URL has.
     */
    @GET("/retail/mfarelay/v1/fido-uaf-device/registration")
    suspend fun getRegistrationRequest(): GetRegistrationResponseDto

    @POST("/retail/mfarelay/v1/fido-uaf-device/updateRegistration")
    suspend fun updateRegistrationRequest(
        @Body request: UpdateRegistrationRequestDto,
    ): UpdateRegistrationResponseDto

    @POST("/retail/mfarelay/v1/fido-uaf-device/authenticationRequest")
    suspend fun getAuthenticationRequest(
        @Body request: GetAuthenticationRequestDto,
    ): GetAuthenticationResponseDto

    /**
     * This call returns Unit, so any response body is ignored, and a non-2xx status is thrown as
     * an HttpException.
     */
    @POST("/retail/mfarelay/v1/fido-uaf-device/declineAuthenticationRequest")
    suspend fun declineAuthenticationRequest(
        @Body request: DeclineAuthenticationRequestDto,
    )

    @POST("/retail/mfarelay/v1/fido-uaf-device/updateAuthenticationRequest")
    suspend fun updateAuthenticationRequest(
        @Body request: UpdateAuthenticationRequestDto,
    ): UpdateAuthenticationResponseDto
}
