/*
 * Retrofit definitions of the two token remapping endpoints under the xapi manage-wallet v1 paths.
 * A GET reads one card's remapping status, and a POST sends a card hash and flow to get requestor
 * status. The paths are relative, so they resolve against the Retrofit base URL.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DhpTokenRemappingService {

    /**
     * Retrofit URL-encodes cardNumberHash into the path and appends flow as a query, for example
     * cards/abc?flow=activation.
     */
    @GET("xapi/manage-wallet/v1/token-remapping/cards/{cardNumberHash}")
    suspend fun getTokenRemappingStatus(
        @Path("cardNumberHash") cardNumberHash: String,
        @Query("flow") flow: String
    ): Response<TokenRemappingStatusResponse>

    /**
     * The converter serializes the request object as the body.
     */
    @POST("xapi/manage-wallet/v1/token-remapping/requestors")
    suspend fun getTokenStatus(@Body request: TokenStatusRequest) : Response<TokenStatusResponse>
}
