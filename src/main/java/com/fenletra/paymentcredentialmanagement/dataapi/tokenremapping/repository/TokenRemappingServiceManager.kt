/*
 * Defines the token remapping calls that the repository depends on. The parameters and return
 * types of both methods match both annotated Retrofit service interfaces.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.repository

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import retrofit2.Response
import retrofit2.http.Body

interface TokenRemappingServiceManager {
    /**
     * flow is the raw string form, such as "lostOrStolen" for FlowType.LOST_OR_STOLEN.
     */
    suspend fun getTokenRemappingStatus(
        cardNumberHash: String,
        flow: String
    ): Response<TokenRemappingStatusResponse>
    suspend fun getTokenStatus(@Body request: TokenStatusRequest) : Response<TokenStatusResponse>
}
