/*
 * Declares the same token search and removal calls as DhpTokenManagementService, with the same
 * models, against different endpoints. Because these suspend calls return bodies, a non-2xx reply
 * surfaces as an exception.
 */
package com.fenletra.paymentcredentialmanagement.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse

interface TokenManagementService {
    /**
     * Retrofit URL-encodes the path value before placing it in the route.
     */
    @GET("/innovate/SchemeTokenManagement/tokens/card/{hashedCardNumber}")
    suspend fun getTokens(@Path("hashedCardNumber") hashedCardNumber: String): TokenSearchResponse

    @POST("/innovate/SchemeTokenManagement/customers/tokens/delete")
    suspend fun deleteTokens(
        @Body request: TokenDeleteRequest
    ): TokenDeleteResponse
}
