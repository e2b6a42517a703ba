/*
 * Retrofit interface for the digi-id service: one POST submits youth saver account consents and
 * returns a confirmation, and one GET fetches account details.
 */
package com.fenletra.digtalidentity.data.service.kit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.fenletra.digtalidentity.data.service.kit.model.NetworkAccountDetails
import com.fenletra.digtalidentity.data.service.kit.model.NetworkKitConfirmationResponse
import com.fenletra.digtalidentity.data.service.kit.model.YouthSaverAccountsRequest

interface KitService {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL.
     */
    @POST("/everyday-banking/xapi/edb-digi-id-services/v1/consents")
    suspend fun submitYouthSaverAccountConsents(@Body youthSaverAccountsRequest: YouthSaverAccountsRequest) : NetworkKitConfirmationResponse

    /**
     * Both arguments are non-null and are sent as the ClientId and RequestUri query parameters.
     */
    @GET("/everyday-banking/xapi/edb-digi-id-services/v1/auth/claims")
    suspend fun getKitAccountDetails(
        @Query(value = "ClientId") clientId: String,
        @Query(value = "RequestUri") requestUri: String
    ): NetworkAccountDetails
}
