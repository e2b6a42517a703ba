/*
 * Declares the same two calls as the xapi variant, with identical parameters and response types,
 * against the innovate SchemeTokenManagement TokenRemapping paths. The GET puts the card hash in
 * the path and the flow in the query. The POST carries both in a body.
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

interface TokenRemappingService {

    /**
     * For example, card/abc?flow=lostOrStolen, with cardNumberHash URL-encoded into the path
     * segment.
     */
    @GET("innovate/SchemeTokenManagement/TokenRemapping/card/{cardNumberHash}")
    suspend fun getTokenRemappingStatus(
        @Path("cardNumberHash") cardNumberHash: String,
        @Query("flow") flow: String
    ): Response<TokenRemappingStatusResponse>

    /**
     * The endpoint is tokenRequestors here, in contrast to requestors in the xapi variant.
     */
    @POST("innovate/SchemeTokenManagement/TokenRemapping/tokenRequestors")
    suspend fun getTokenStatus(@Body request: TokenStatusRequest) : Response<TokenStatusResponse>
}
