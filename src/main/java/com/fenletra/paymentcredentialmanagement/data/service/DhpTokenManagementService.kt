/*
 * Declares two Retrofit suspend calls: one fetches the tokens tied to a hashed card number, and
 * one posts a request to remove tokens.
 */
package com.fenletra.paymentcredentialmanagement.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteRequest
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse

interface DhpTokenManagementService {
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL.
     */
    @GET("/xapi/manage-wallet/v1/cards/tokenized-cards/{hashed_card_number}")
    suspend fun getTokens(@Path("hashed_card_number") hashedCardNumber: String): TokenSearchResponse

    @POST("/xapi/manage-wallet/v1/cards/tokenized-cards/delink")
    suspend fun deleteTokens(
        @Body request: TokenDeleteRequest
    ): TokenDeleteResponse
}
